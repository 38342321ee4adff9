// Stand-in for the AdMob SDK's InterstitialAd (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private AdListener listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the placeholder at once, or fails with no fill while AdRequest.failLoads is set. */
    public void a(c_2 request) {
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

    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; it is used up, and the user closes it straight away. */
    public void b() {
        listener.onAdOpened();
        loaded = false;
        listener.onAdClosed();
    }
}
