package com.solriro.videoplayer;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * bImg becomes visible only through onAdFailedToLoad; no other callback here changes it.
 */
class TapToStartAdLoaderListener extends AdListener {
    final TapToStartActivity activity;

    TapToStartAdLoaderListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        this.activity.bImg.setVisibility(View.VISIBLE);
        // Logs under the tag "fail".
        Log.v("fail", "fail");
    }
}
