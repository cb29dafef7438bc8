/*
 * Stand-in for Google Mobile Ads' InterstitialAd: Google's ad service can't be reached here and is
 * not rebuilt. A load completes later on the main thread; show() logs, uses the ad up and, having
 * no screen of its own, closes it at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdsStandIn", "interstitial " + adUnitId + " requested");
        handler.post(() -> {
            loaded = true;
            Log.i("AdsStandIn", "interstitial " + adUnitId + " loaded");
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdsStandIn", "interstitial " + adUnitId + " shown");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
