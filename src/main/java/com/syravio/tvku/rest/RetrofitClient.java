/*
 * Holds one shared Retrofit instance for every request. It uses the localhost:8080 base URL and
 * Gson to parse JSON. Callbacks are moved onto the Android main thread.
 */
package com.syravio.tvku.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Built once when the class loads. getClient returns this same object every time.
     */
    private static final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost:8080/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Executor() {
                @Override
                public void execute(Runnable command) {
                    // Posting to the main looper lets onResponse and onFailure update views.
                    // Robolectric tests only see these callbacks after they idle the main looper.
                    new Handler(Looper.getMainLooper()).post(command);
                }
            }).build();

    public static Retrofit getClient() {
        return retrofit;
    }
}
