/*
 * Shows one bundled HTML page chosen by the "key" intent extra, full screen with the action bar
 * hidden, above an adaptive banner ad. onCreate loads the banner into the adViewbanner container,
 * then formats the key into the asset URL and loads it in the WebView.
 */
package com.fensavan.khutbahjumat;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DetailActivity extends AppCompatActivity {
    private String url = "file:///android_asset/%1$s.html";

    private FrameLayout mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry extras with a "key" string; the list adapter always
        // supplies one.
        String key = getIntent().getExtras().getString("key");
        setContentView(R.layout.activity_webview);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = findViewById(R.id.adViewbanner);

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        // The AdView is built in code rather than inflated, so its unit id and size are set here
        // and the FrameLayout only hosts it.
        adView.setAdUnitId(getString(R.string.banner));
        mAdView.addView(adView);
        AdSize adSize = getAdSize();

        // The size must be set before loadAd below is called.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);


        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(String.format(url, key));

    }
    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, truncating: 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
