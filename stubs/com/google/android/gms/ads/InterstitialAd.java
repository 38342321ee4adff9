// Stand-in for the AdMob SDK's InterstitialAd (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the placeholder at once, or fails with no fill while AdRequest.failLoads is set. */
    public void loadAd(AdRequest request) {
        loaded = !AdRequest.failLoads;
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(3);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; it is used up, and the user closes it straight away. */
    public void show() {
        listener.onAdOpened();
        loaded = false;
        listener.onAdClosed();
    }
}
