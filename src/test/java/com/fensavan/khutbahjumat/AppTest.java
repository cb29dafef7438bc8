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

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static NativeReyclerViewHolder row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (NativeReyclerViewHolder) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent opened(Activity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherListsEveryTitleWithItsIcon() throws Exception {
        Activity main = StartApp.launch();
        assertEquals(101, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        NativeReyclerViewHolder first = row(main, 0);
        assertEquals("1. 4 Macam Golongan Manusia", first.getText().getText().toString());
        assertTrue(first.getImage().isShown());
        assertNotEquals(0, first.getImage().getWidth());
        assertEquals("101. KHUTBAH IED: Kurban Dan Pendidikan Tauhid Keluarga",
                row(main, 100).getText().getText().toString());
    }

    @Test
    public void tappingATitleOrAnIconOpensThatSermonFullScreen() throws Exception {
        Activity main = StartApp.launch();
        row(main, 0).getText().performClick();
        assertEquals("1", opened(main).getStringExtra("key"));
        row(main, 41).getImage().performClick();
        Intent intent = opened(main);
        assertEquals("42", intent.getStringExtra("key"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertFalse(detail.getSupportActionBar().isShowing());
        assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        WebView webView = detail.findViewById(R.id.webView);
        assertEquals("file:///android_asset/42.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = detail.getAssets().open("42.html")) {
            assertTrue(new String(page.readAllBytes(), UTF_8).contains("<h1>42. Menuju Taqwa</h1>"));
        }
    }
}
