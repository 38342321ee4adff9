package com.solriro.videoplayer;

import com.google.android.gms.ads.j;

/**
 * Overrides a() with nothing beyond the superclass call.
 */
class TapToStartContentListener extends j.a_2 {
    final TapToStartActivity activity;

    TapToStartContentListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void a() {
        super.a();
    }
}
