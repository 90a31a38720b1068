/*
 * Turns a list of Movie items into RecyclerView rows. Each row is inflated from the given layout
 * id, shows the item's m1 text, and reports taps to the listener with the item and its position.
 * The item count is read live from the list it was given.
 */
package com.syravio.tvku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravio.tvku.CustomItemClickListener;
import com.syravio.tvku.model.Movie;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in, not copied. Changes the caller makes to this list change what
     * getItemCount and onBindViewHolder see.
     */
    private ArrayList<Movie> movies;
    private int rowLayout;
    private Context context;
    private CustomItemClickListener listener;

    public CustomAdapter(ArrayList<Movie> movies, int rowLayout, Context context, CustomItemClickListener listener) {
        this.movies = movies;
        this.rowLayout = rowLayout;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is used. attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false)) {
        };
    }

    /**
     * The row layout's root view must be a TextView, because the item view is cast to one to set
     * m1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(movies.get(position).getM1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at click time, using the position captured when the
                // row was bound.
                listener.onItemClick(movies.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
