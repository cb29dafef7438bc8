/*
 * Checks the app end to end under Robolectric: the launcher list of 101 titles; that tapping a
 * row's title or icon starts DetailActivity with the row number as the "key" extra; the
 * full-screen page that loads that numbered HTML asset under a screen-wide banner; and when
 * interstitials are shown. The helpers reach a row by scrolling and draining the main looper, read
 * started intents, and count ad events in the log.
 */
package com.fensavan.khutbahjumat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Idling the main looper after the scroll lets the list lay out the target row; without it
     * findViewHolderForAdapterPosition can return null for a row that was off screen. The cast
     * holds because each item view is itself a NativeReyclerViewHolder.
     */
    private static NativeReyclerViewHolder row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (NativeReyclerViewHolder) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the next started intent and fails unless it targets DetailActivity, so each call uses
     * up one opening.
     */
    private static Intent opened(Activity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Counts the messages under tag AdsStandIn that contain the event text, such as "shown" or
     * "requested".
     */
    private static long adLogs(String event) {
        return ShadowLog.getLogsForTag("AdsStandIn").stream().filter(log -> log.msg.contains(event)).count();
    }

    @Test
    public void launcherListsEveryTitleWithItsIcon() throws Exception {
        Activity main = StartApp.launch();
        // Positions 0 to 100, each titled with its 1-based number.
        assertEquals(101, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        NativeReyclerViewHolder first = row(main, 0);
        assertEquals("1. 4 Macam Golongan Manusia", first.getText().getText().toString());
        assertTrue(first.getImage().isShown());
        // A nonzero width shows the icon was measured and laid out, not only attached.
        assertNotEquals(0, first.getImage().getWidth());
        assertEquals("101. KHUTBAH IED: Kurban Dan Pendidikan Tauhid Keluarga",
                row(main, 100).getText().getText().toString());
    }

    @Test
    public void tappingATitleOrAnIconOpensThatSermonFullScreen() throws Exception {
        Activity main = StartApp.launch();
        row(main, 0).getText().performClick();
        // Position 0 gives key "1" and position 41 gives "42": the key is the position plus one,
        // as a string.
        assertEquals("1", opened(main).getStringExtra("key"));
        row(main, 41).getImage().performClick();
        Intent intent = opened(main);
        assertEquals("42", intent.getStringExtra("key"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertFalse(detail.getSupportActionBar().isShowing());
        assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        WebView webView = detail.findViewById(R.id.webView);
        // Key 42 selects 42.html from the app's assets.
        assertEquals("file:///android_asset/42.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = detail.getAssets().open("42.html")) {
            assertTrue(new String(page.readAllBytes(), UTF_8).contains("<h1>42. Menuju Taqwa</h1>"));
        }
    }

    /**
     * Under xhdpi the density is 2, so the banner's pixel width is twice its dp width. The
     * expected log still uses the screen width in dp.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void sermonPageShowsABannerAsWideAsTheScreen() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("key", "7");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        FrameLayout banner = detail.findViewById(R.id.adViewbanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        int screenWidthDp = detail.getResources().getConfiguration().screenWidthDp;
        // The log line ends in " dp", so contains() still matches the unit id from R.string.banner
        // at the screen width by 50.
        assertEquals(1, adLogs("banner " + detail.getString(R.string.banner) + " loaded, " + screenWidthDp + "x50"));
    }

    @Test
    public void everyThirdOpeningShowsTheInterstitialOnceLoaded() throws Exception {
        Activity main = StartApp.launch();
        TextView title = row(main, 0).getText();
        title.performClick();
        title.performClick();
        // Openings 1 and 2 show nothing.
        assertEquals(0, adLogs("shown"));
        title.performClick();
        assertEquals(1, adLogs("shown"));
        // One request at launch and one after the ad shown at opening 3 closed.
        assertEquals(2, adLogs("requested"));
        title.performClick();
        title.performClick();
        // Openings 4 and 5 show nothing.
        assertEquals(1, adLogs("shown"));

        // The sixth opening comes before the ad requested on close has loaded.
        title.performClick();
        // Opening 6 would show an ad, but the load posted to the main looper has not run yet.
        assertEquals(1, adLogs("shown"));
        assertEquals(3, adLogs("requested"));
        // Running the posted load marks the ad loaded.
        shadowOf(Looper.getMainLooper()).idle();
        title.performClick();
        // Opening 7 shows the ad at once, not at opening 9.
        assertEquals(2, adLogs("shown"));
    }
}
