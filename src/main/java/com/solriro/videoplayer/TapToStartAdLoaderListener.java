package com.solriro.videoplayer;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * bImg becomes visible only through a(int); no other callback here changes it.
 */
class TapToStartAdLoaderListener extends a_2 {
    final TapToStartActivity activity;

    TapToStartAdLoaderListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void a(int i) {
        this.activity.bImg.setVisibility(View.VISIBLE);
        // Logs under the tag "fail".
        Log.v("fail", "fail");
    }
}
