package com.solriro.videoplayer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Only the error callback acts; a successful load, click or impression changes nothing on screen.
 */
class MainActivityNativeAdListener implements NativeAdListener {
    final MainActivity activity;

    MainActivityNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        // The second argument is true here, unlike the onAdFailedToLoad listener, which passes false
        // for both.
        this.activity.showBannerAd(false, true);
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
