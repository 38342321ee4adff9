// Stand-in for the AdMob SDK's AdListener (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

/** The ad stand-ins report through these callbacks; a_2 maps them onto its short names. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
