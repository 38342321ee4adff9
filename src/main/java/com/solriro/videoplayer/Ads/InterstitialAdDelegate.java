/*
 * Forwards every Audience Network interstitial callback to the caller's listener and, after a
 * dismissal or an error, also starts loading the shared AdManager.facebookInterstitial again so it
 * is loading for the next show.
 */
package com.solriro.videoplayer.Ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class InterstitialAdDelegate implements InterstitialAdListener {
    final InterstitialAdListener listener;

    InterstitialAdDelegate(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        this.listener.onInterstitialDisplayed(ad);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.listener.onInterstitialDismissed(ad);

        // The reload starts after the caller is notified, so whatever the caller does on dismissal
        // happens first.
        AdManager.facebookInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.listener.onError(ad, adError);

        AdManager.facebookInterstitial.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.listener.onAdLoaded(ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        this.listener.onAdClicked(ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        this.listener.onLoggingImpression(ad);
    }
}
