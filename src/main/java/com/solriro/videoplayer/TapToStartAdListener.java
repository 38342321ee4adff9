package com.solriro.videoplayer;

import com.google.android.gms.ads.a_2;

/**
 * Only a(int) is overridden; all other callbacks keep base behaviour.
 */
class TapToStartAdListener extends a_2 {
    final TapToStartActivity activity;

    TapToStartAdListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void a(int i) {
        this.activity.showBannerAd(false, false);
    }
}
