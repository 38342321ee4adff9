package com.solriro.videoplayer;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * startImage becomes visible only through a(int); no other callback here changes it.
 */
class TapToStartFailListener extends a_2 {
    final TapToStartActivity activity;

    TapToStartFailListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void a(int i) {
        this.activity.startImage.setVisibility(View.VISIBLE);
        // Logs under the tag "fail".
        Log.v("fail", "fail");
    }
}
