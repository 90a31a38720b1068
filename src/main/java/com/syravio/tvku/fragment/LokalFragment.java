/*
 * Loads a list of channel entries from a REST endpoint and shows them in a three-column grid, with
 * a banner ad and an interstitial ad. onViewCreated reads the "channel" argument, sets up
 * swipe-to-refresh, the grid and both ads, then calls getListFromRestApi. Each successful response
 * replaces the list and the adapter. Tapping an entry opens a store page or starts
 * JadwalAcitivity, sometimes after the interstitial. A null body or a failed call both lead to the
 * same warning dialog.
 */
package com.syravio.tvku.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syravio.tvku.CustomItemClickListener;
import com.syravio.tvku.JadwalAcitivity;
import com.syravio.tvku.R;
import com.syravio.tvku.adapter.CustomAdapter;
import com.syravio.tvku.model.Movie;
import com.syravio.tvku.model.MovieResponse;
import com.syravio.tvku.rest.RetrofitClient;
import com.syravio.tvku.rest.RetrofitInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LokalFragment extends Fragment {

    /**
     * A new adapter is built on every successful response and set on the grid, so this always
     * holds the latest one.
     */
    private CustomAdapter adapter;
    private CustomAdapter customAdapter;

    /**
     * Replaced by a fresh copy of the results on each successful call; the "apk" branch of the
     * click handler reads from it by position.
     */
    private ArrayList<Movie> movies;
    private RecyclerView recyclerView;
    private ProgressBar loading;
    private ProgressDialog mProgressApp;
    private Intent intent;
    /**
     * Read once in onViewCreated and reused unchanged by every refresh.
     */
    String category;
    /**
     * Loaded once in onViewCreated and loaded again each time it is closed, so a later tap can
     * show it again.
     */
    InterstitialAd interstitial;
    SwipeRefreshLayout swLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lokal, container, false);
    }





    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the exception is caught and category stays null; Retrofit then leaves
        // the "kat" parameter out of the request.
        try {
            category=getArguments().getString("channel");
        }catch (Exception e){
            e.printStackTrace();
        }

        swLayout = view.findViewById(R.id.swlayout);
        swLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimary);
        // The request and the spinner are not linked: the spinner is hidden after a fixed 3000 ms,
        // whether or not the response has arrived.
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListFromRestApi();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swLayout.setRefreshing(false);
                    }
                }, 3000);

            }
        });

        recyclerView = view.findViewById(R.id.listtv);
        // Three entries per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The request is asynchronous, so `loading` is assigned below before the callback uses it.
        getListFromRestApi();

        // setup loading
        loading = view.findViewById(R.id.loading);

        AdView adView=view.findViewById(R.id.adView);
        // This request also serves the first interstitial load. It marks the emulator and a device
        // id from resources as test devices.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(getString(R.string.addTestDevice)).build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.admob_intersial));
        interstitial.loadAd(adRequest);

    }

    private void getListFromRestApi() {
        // A new service proxy is created on each call from the shared Retrofit client.
        RetrofitInterface service = RetrofitClient.getClient().create(RetrofitInterface.class);
        // The app's own package name is sent as the "id" query parameter, together with the
        // category.
        Call<MovieResponse> call = service.getChannels(getActivity().getPackageName(),category);
        call.enqueue(new Callback<MovieResponse>() {
            //if success
            @Override
            public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                // Hidden on every response, before the result is checked.
                loading.setVisibility(View.INVISIBLE);
                // A detached fragment or an empty body is passed to onFailure with a null
                // throwable. onFailure returns at once when detached, so the dialog appears only
                // for a null body while attached.
                if(!isAdded()||response.body()==null){
                    onFailure(call, null);
                    return;
                }

                movies = new ArrayList<>(response.body().getResults());
                adapter = new CustomAdapter(movies, R.layout.list_item, getActivity().getApplicationContext(),
                        new CustomItemClickListener() {
                            @Override
                            public void onItemClick(Movie m, int position) {
                                // Entries whose m4 is "apk" open the store details page and use m2
                                // as the package id. All other entries open the schedule screen
                                // with m1, m2 and m3 as extras.
                                if(m.getM4().equals("apk")){
                                    Intent i=new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("market://details?id="+movies.get(position).getM2()));
                                    startActivity(i);
                                }else{
                                    final Intent intent=new Intent(getActivity(),JadwalAcitivity.class);
                                    String channel = m.getM1();
                                    String stream = m.getM2();
                                    String tipe=m.getM3();
                                    intent.putExtra("channel", channel);
                                    intent.putExtra("link", stream);
                                    intent.putExtra("tipe", tipe);

                                    // When the ad is ready, the activity starts only after the ad
                                    // is closed. The reload there uses a request without the test
                                    // device from resources.
                                    if(interstitial.isLoaded()){
                                        interstitial.show();
                                        interstitial.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
                                                interstitial.loadAd(adRequest);
                                                startActivity(intent);
                                            }
                                        });
                                    }else{
                                        startActivity(intent);
                                    }
                                }
                            }


                });
                recyclerView.setAdapter(adapter);
            }

            //if error
            @Override
            public void onFailure(Call<MovieResponse> call, Throwable t) {
                // getActivity() is needed for the dialog, and a detached fragment has no activity.
                if(!isAdded()) return;
                final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Warning!");
                alertDialog.setMessage("Cek koneksi internet!\nCoba Refresh aplikasi!");
                alertDialog.setIcon(R.mipmap.ic_launcher);
                // OK only dismisses the dialog; a retry is left to the swipe gesture.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }
        });
    }



}
