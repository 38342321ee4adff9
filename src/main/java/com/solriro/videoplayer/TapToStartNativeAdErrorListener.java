/*
 * Native-ad listener that reacts only to errors, calling the activity's showNativeAd(false, true);
 * load, click, impression and media callbacks do nothing.
 */
package com.solriro.videoplayer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class TapToStartNativeAdErrorListener implements NativeAdListener {
    final TapToStartActivity activity;

    TapToStartNativeAdErrorListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        this.activity.showNativeAd(false, true);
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
