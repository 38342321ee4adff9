package com.solriro.videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.solriro.videoplayer.Ads.AdManager;
import com.solriro.videoplayer.Ads.AppController;
import io.fabric.sdk.android.Fabric;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

/**
 * Entry screen that starts loading the interstitials, then moves on after a fixed delay.
 */
public class Splash extends AppCompatActivity {
    private final Handler handler = new Handler();

    /**
     * Show an interstitial ad before moving on, or go straight to the start screen.
     */
    public void showNextScreen() {
        if (AdManager.isNetworkAvailable()) {
            AdManager.showAdMobInterstitial(new SplashAdListener(this));
        } else {
            // finish keeps Back from returning to the splash screen.
            startActivity(new Intent(this, TapToStartActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Fabric.with(this, new Crashlytics());
        // Both interstitials start loading here so they have time to load before showNextScreen.
        AppController.loadAdMobInterstitial();
        AppController.loadFacebookInterstitial();
        // The delay is 4000 ms, which is 4 seconds.
        handler.postDelayed(new SplashRunnable(this), 4000L);
    }

    // Leaving during the delay cancels it, so no screen or ad follows once the user has gone.
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
