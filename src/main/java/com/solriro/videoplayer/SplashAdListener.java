/*
 * Splash-screen AdMob listener: when the ad closes or fails to load, it opens TapToStartActivity
 * and finishes the splash so back does not return to it.
 */
package com.solriro.videoplayer;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splash splash;

    SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.splash, TapToStartActivity.class);
        this.splash.startActivity(intent);
        this.splash.finish();
    }

    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.splash, TapToStartActivity.class);
        this.splash.startActivity(intent);
        this.splash.finish();
    }
}
