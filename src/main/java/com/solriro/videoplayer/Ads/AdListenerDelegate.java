/*
 * Wraps a caller's AdMob AdListener and passes each of its seven overridden callbacks straight
 * through, adding nothing; createAdMobBanner attaches one to every banner it builds.
 */
package com.solriro.videoplayer.Ads;

import com.google.android.gms.ads.AdListener;

final class AdListenerDelegate extends AdListener {
    /**
     * The caller's listener; every callback dereferences it, so it must be non-null.
     */
    final AdListener listener;

    AdListenerDelegate(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
        this.listener.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        this.listener.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    @Override
    public void onAdImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(errorCode);
    }
}
