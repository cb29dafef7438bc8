/*
 * Stand-in for Google Mobile Ads' AdSize: Google's ad service can't be reached here and is not
 * rebuilt. Only the members the app calls; a banner is its width in dp and a plain 50 dp high.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
