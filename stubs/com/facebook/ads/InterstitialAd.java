// Stand-in for Facebook Audience Network's InterstitialAd (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the placeholder at once, or fails while AdSettings.failLoads is set. */
    public void loadAd() {
        loaded = !AdSettings.failLoads;
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; it is used up, and the user dismisses it straight away. */
    public void show() {
        listener.onInterstitialDisplayed(this);
        loaded = false;
        listener.onInterstitialDismissed(this);
    }
}
