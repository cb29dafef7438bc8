/*
 * Stand-in for Google Mobile Ads' AdListener: Google's ad service can't be reached here and is not
 * rebuilt. Only the members the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
