package com.solriro.videoplayer;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdFailedToLoad is overridden; every other callback keeps the base behaviour.
 */
class MainActivityAdListener extends AdListener {
    final MainActivity activity;

    MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        // Both arguments false, unlike the native error path, which passes true second.
        this.activity.showBannerAd(false, false);
    }
}
