/*
 * Gson model of the schedule reply: the "results" array becomes a Jadwal list, which stays null if
 * the key is absent.
 */
package com.syravio.tvku.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JadwalResponse {

    @SerializedName("results")
    private List<Jadwal> results;

    public List<Jadwal> getResults() {
        return results;
    }

}
