/*
 * Shows one channel's schedule as a plain list. The title comes from the "channel" extra. A
 * "Tonton" header button opens the "link" extra with ACTION_VIEW. The same channel name is sent to
 * the schedule endpoint. Each returned Jadwal becomes one "time  programme" row. Retrofit delivers
 * the reply through RetrofitClient's executor on the main thread, so the callbacks can build the
 * adapter and touch views directly.
 */
package com.syravio.tvku;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.syravio.tvku.model.Jadwal;
import com.syravio.tvku.model.JadwalResponse;
import com.syravio.tvku.rest.RetrofitClient;
import com.syravio.tvku.rest.RetrofitInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JadwalAcitivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("channel"));
        Button tonton = new Button(this);
        tonton.setText("Tonton");
        tonton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link"))));
            }
        });
        // The button becomes ListView child 0, ahead of the schedule rows. The adapter's own item
        // indexes do not include it.
        getListView().addHeaderView(tonton);

        // The request runs off the main thread. Nothing is listed until the reply arrives, so the
        // activity first shows only the header button.
        RetrofitClient.getClient().create(RetrofitInterface.class).getJadwal(getIntent().getStringExtra("channel")).enqueue(new Callback<JadwalResponse>() {
            @Override
            public void onResponse(Call<JadwalResponse> call, Response<JadwalResponse> response) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(JadwalAcitivity.this, android.R.layout.simple_list_item_1);
                for (Jadwal jadwal : response.body().getResults()) {
                    // Example: waktu "06:00" and acara "Berita Pagi" give the row "06:00  Berita
                    // Pagi", joined by two spaces.
                    adapter.add(jadwal.getWaktu() + "  " + jadwal.getAcara());
                }
                // The adapter is attached only after every entry has been added, so the list
                // appears in one step.
                setListAdapter(adapter);
            }

            @Override
            public void onFailure(Call<JadwalResponse> call, Throwable t) {
                // On a failed call only the toast appears, and the list keeps just the header
                // button.
                Toast.makeText(JadwalAcitivity.this, "Cek koneksi internet!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
