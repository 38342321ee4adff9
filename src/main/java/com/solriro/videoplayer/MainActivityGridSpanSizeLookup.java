package com.solriro.videoplayer;

import android.support.v7.widget.GridLayoutManager;

/**
 * Holds the activity, but getSpanSize never reads any of its state.
 */
class MainActivityGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MainActivity activity;

    MainActivityGridSpanSizeLookup(MainActivity activity) {
        this.activity = activity;
    }

    public int getSpanSize(int position) {
        // Returns 1 for every position.
        return 1;
    }
}
