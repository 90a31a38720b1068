/*
 * Base class for the Robolectric tests. Before each test it starts ChannelServer, launches
 * MainActivity and waits for the grid to get rows. The server is stopped after each test so the
 * next one can bind the port again. until polls a condition while draining the main looper, which
 * is where Retrofit callbacks land.
 */
package com.syravio.tvku;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    MainActivity main;
    RecyclerView grid;

    static boolean until(Callable<Boolean> condition) throws Exception {
        // The condition is checked at most 1001 times, with 10 ms sleeps in between, so the wait
        // is roughly 10 s before giving up.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(10);
            // Runs the callbacks that RetrofitClient's executor posted to the main looper.
            ShadowLooper.idleMainLooper();
        }
        return condition.call();
    }

    @Before
    public void setUp() throws Exception {
        ChannelServer.start();
        main = Robolectric.setupActivity(MainActivity.class);
        grid = main.findViewById(R.id.listtv);
        // The result is not asserted here; tests check grid contents themselves.
        until(() -> grid.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        // Frees port 8080 for the next test's start().
        ChannelServer.stop();
    }

    @Test
    public void start() {
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println(((TextView) grid.getChildAt(i)).getText());
        }
    }
}
