package com.solriro.videoplayer;

import com.google.android.gms.ads.a_2;

/**
 * Only a(int) is overridden; every other callback keeps the base behaviour.
 */
class MainActivityAdListener extends a_2 {
    final MainActivity activity;

    MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void a(int i) {
        // Both arguments false, unlike the native error path, which passes true second.
        this.activity.showBannerAd(false, false);
    }
}
