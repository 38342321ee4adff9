/*
 * AdMob video lifecycle callbacks tied to a TapToStartActivity; onVideoEnd does not read the held
 * activity.
 */
package com.solriro.videoplayer;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() with nothing beyond the superclass call.
 */
class TapToStartContentListener extends VideoController.VideoLifecycleCallbacks {
    final TapToStartActivity activity;

    TapToStartContentListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
