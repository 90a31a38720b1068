/*
 * Declares two Retrofit GET endpoints relative to the client's base URL, one returning the channel
 * list and one returning jadwal data; method arguments become query parameters.
 */
package com.syravio.tvku.rest;

import com.syravio.tvku.model.JadwalResponse;
import com.syravio.tvku.model.MovieResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitInterface {

    @GET("tvivan.php")
    Call<MovieResponse> getChannels(@Query("id") String pkg, @Query("kat") String category);

    @GET("jadwaltv.php")
    Call<JadwalResponse> getJadwal(@Query("id") String id);
}
