/*
 * Native-ad listener whose only action is on error, calling showBannerAd(false, true); it differs
 * from TapToStartNativeAdErrorListener only in calling showBannerAd, not showNativeAd.
 */
package com.solriro.videoplayer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class TapToStartNativeAdListener implements NativeAdListener {
    final TapToStartActivity activity;

    TapToStartNativeAdListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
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
