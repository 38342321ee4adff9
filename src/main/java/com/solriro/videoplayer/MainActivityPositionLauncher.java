package com.solriro.videoplayer;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

/**
 * Opens ListActivity on a() and on a(int) alike, so the screen opens whichever callback fires.
 */
class MainActivityPositionLauncher extends a_2 {
    final MainActivity activity;
    final int position;

    MainActivityPositionLauncher(MainActivity activity, int i) {
        this.activity = activity;
        // Fixed at construction and sent as the "position" extra.
        this.position = i;
    }

    public void a() {
        Intent intent = new Intent(this.activity, ListActivity.class);
        intent.putExtra("position", this.position);
        this.activity.startActivity(intent);
    }

    public void a(int i) {
        Intent intent = new Intent(this.activity, ListActivity.class);
        intent.putExtra("position", this.position);
        this.activity.startActivity(intent);
    }
}
