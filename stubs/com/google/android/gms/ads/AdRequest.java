/*
 * Stand-in for Google Mobile Ads' AdRequest: Google's ad service can't be reached here and is not
 * rebuilt. Only the members the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
