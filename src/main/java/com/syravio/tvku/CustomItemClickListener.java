/*
 * Callback a list adapter invokes when a row is tapped, passing that row's Movie and its index.
 */
package com.syravio.tvku;

import com.syravio.tvku.model.Movie;

public interface CustomItemClickListener {
    void onItemClick(Movie m, int position);
}
