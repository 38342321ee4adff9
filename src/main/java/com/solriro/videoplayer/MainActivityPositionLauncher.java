/*
 * AdMob listener that opens ListActivity at a stored list position; passed to
 * AdManager.showAdMobInterstitial, its onAdFailedToLoad runs at once when no ad is loaded.
 */
package com.solriro.videoplayer;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens ListActivity on onAdClosed and on onAdFailedToLoad alike, so the screen opens whichever
 * callback fires.
 */
class MainActivityPositionLauncher extends AdListener {
    final MainActivity activity;
    /**
     * Sent as the "position" extra; the launching activity is not finished, so it stays beneath
     * ListActivity.
     */
    final int position;

    MainActivityPositionLauncher(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.activity, ListActivity.class);
        intent.putExtra("position", this.position);
        this.activity.startActivity(intent);
    }

    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.activity, ListActivity.class);
        intent.putExtra("position", this.position);
        this.activity.startActivity(intent);
    }
}
