/*
 * Audience Network interstitial listener that opens ListActivity with the stored position extra
 * when the ad is dismissed or fails, so the list opens either way; the other callbacks do nothing.
 */
package com.solriro.videoplayer;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialPositionLauncher implements InterstitialAdListener {

    final MainActivity activity;
    /**
     * Passed unchanged as the "position" extra.
     */
    final int position;

    InterstitialPositionLauncher(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void onError(Ad ad, AdError adError) {
        Intent intent = new Intent(this.activity, ListActivity.class);
        intent.putExtra("position", this.position);
        this.activity.startActivity(intent);
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    /**
     * The activity is not finished, so back returns to it.
     */
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(this.activity, ListActivity.class);
        intent.putExtra("position", this.position);
        this.activity.startActivity(intent);
    }
}
