/*
 * Native ad callback tied to one ListActivity: only onError acts, calling that activity's
 * showNativeAd with false, true, while the load, impression, click and media callbacks do nothing.
 */
package com.solriro.videoplayer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ListNativeAdListener implements NativeAdListener {
    final ListActivity listActivity;

    ListNativeAdListener(ListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        listActivity.showNativeAd(false, true);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
