package com.solriro.videoplayer;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdFailedToLoad is overridden; all other callbacks keep base behaviour.
 */
class TapToStartAdListener extends AdListener {
    final TapToStartActivity activity;

    TapToStartAdListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        this.activity.showBannerAd(false, false);
    }
}
