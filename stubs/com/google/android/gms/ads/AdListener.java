// Stand-in for the AdMob SDK's AdListener (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

/** The ad stand-ins report loaded, failed, opened and closed; the other callbacks never fire here. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
