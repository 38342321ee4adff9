package com.solriro.videoplayer.Ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Issues a new interstitial request with the same extras before forwarding onAdClosed or
 * onAdFailedToLoad to the caller.
 */
final class AdMobLoadListener extends AdListener {
    final AdListener listener;
    final Bundle extras;

    AdMobLoadListener(AdListener listener, Bundle extras) {
        this.listener = listener;
        this.extras = extras;
    }

    @Override
    public void onAdClosed() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Uses the same extras as the show call, so every repeat request carries the same rating.
        builder.addNetworkExtrasBundle(AdMobAdapter.class, this.extras);
        AdManager.adMobInterstitial.loadAd(builder.build());

        this.listener.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, this.extras);
        // A request is issued on onAdFailedToLoad too, so a failure does not stop later attempts.
        AdManager.adMobInterstitial.loadAd(builder.build());

        this.listener.onAdFailedToLoad(errorCode);
    }

    /**
     * onAdLeftApplication() and onAdClicked() are not overridden, so they get base behaviour
     * instead of reaching the caller.
     */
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
}
