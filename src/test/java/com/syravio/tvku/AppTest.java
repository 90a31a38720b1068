/*
 * Robolectric tests run against ChannelServer, which StartApp starts before each test. They check
 * three things: the channel grid with its banner and pull-to-refresh; tapping items, including the
 * schedule screen; and the warning dialog shown when the server errors or is gone.
 */
package com.syravio.tvku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

public class AppTest extends StartApp {

    @Test
    public void gridShowsLokalChannelsAndAdsAndRefreshes() throws Exception {
        // The "lokal" request is expected to yield two rows, with "TV Desa" second.
        assertEquals(2, grid.getChildCount());
        assertEquals("TV Desa", ((TextView) grid.getChildAt(1)).getText());
        assertFalse(main.findViewById(R.id.loading).isShown());
        // A non-null background shows the banner's loadAd ran, since AdView.loadAd sets a grey
        // colour.
        assertNotNull(main.findViewById(R.id.adView).getBackground());
        // Creates, starts and destroys a second MainActivity. The checks that follow still use the
        // first one.
        Robolectric.buildActivity(MainActivity.class).create().start().destroy();
        // The adapter instance is saved so the test can tell when a refresh has replaced it.
        final Object first = grid.getAdapter();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swlayout);
        swipe.setRefreshing(true);
        // Calling setRefreshing does not fire the listener, so the private mListener field is read
        // by reflection and invoked directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        until(() -> grid.getAdapter() != first);
        // The spinner is still expected to be on right after the new data arrives. It must be off
        // once the main looper has been idled for 3 seconds.
        assertTrue(swipe.isRefreshing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void tapsOpenMarketOrJadwalAfterInterstitial() throws Exception {
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.tvdesa", shadowOf(main).getNextStartedActivity().getDataString());
        // Unlike item 1, item 0 starts nothing at click time. The schedule intent is expected only
        // after the main looper idles.
        grid.getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        final JadwalAcitivity jadwal = Robolectric.buildActivity(JadwalAcitivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("hls", jadwal.getIntent().getStringExtra("tipe"));
        // Three children: the Tonton header plus the schedule rows.
        until(() -> jadwal.getListView().getChildCount() == 3);
        assertEquals("TVRI Jatim", jadwal.getTitle());
        assertEquals("06:00  Berita Pagi", jadwal.getListAdapter().getItem(0));
        // Child 0 is the header button, so its click must open the intent's "link" extra.
        jadwal.getListView().getChildAt(0).performClick();
        assertEquals("http://tv/tvri", shadowOf(jadwal).getNextStartedActivity().getDataString());
    }

    @Test
    public void errorOrNoAnswerShowsWarningThatOkCloses() throws Exception {
        // Without this context, the server answers /tvivan.php with an HTTP error. After stop()
        // there is no server at all. Each launch must add one dialog.
        ChannelServer.server.removeContext("/tvivan.php");
        Robolectric.setupActivity(MainActivity.class);
        until(() -> ShadowDialog.getShownDialogs().size() == 1);
        ChannelServer.stop();
        Robolectric.setupActivity(MainActivity.class);
        // until returns the condition's final value, so a timeout fails this assertion.
        assertTrue(until(() -> ShadowDialog.getShownDialogs().size() == 2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
