/*
 * Entry screen: fills the whole content area with a LokalFragment, passing "lokal" under the
 * "channel" argument key.
 */
package com.syravio.tvku;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.syravio.tvku.fragment.LokalFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        args.putString("channel", "lokal");
        LokalFragment fragment = new LokalFragment();
        // Arguments must be set before the transaction commits, so the fragment can read them when
        // it is created.
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
