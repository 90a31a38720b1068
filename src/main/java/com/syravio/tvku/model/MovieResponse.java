/*
 * Gson model of a list reply whose "results" array becomes Movie items, or null if absent.
 */
package com.syravio.tvku.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieResponse {

    @SerializedName("results")
    private List<Movie> results;

    public List<Movie> getResults() {
        return results;
    }

}
