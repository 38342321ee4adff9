/*
 * Application subclass that installs MultiDex, stores itself as a static singleton and, in
 * onCreate, creates the two interstitials AdManager shares, starts OneSignal and builds the
 * user-agent string. The ExoPlayer factory methods share one bandwidth meter:
 * buildDataSourceFactory wraps the HTTP factory buildHttpDataSourceFactory returns.
 */
package com.solriro.videoplayer.Ads;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.onesignal.OneSignal;

public class AppController extends MultiDexApplication {
    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static AppController instance;
    /**
     * User-agent string from Util.getUserAgent, given to the HTTP data source; null until onCreate
     * sets it.
     */
    protected String appName;

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory handles local sources itself and sends network URIs to the HTTP
        // factory built here on each call.
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // super runs first so the base context is set before MultiDex.install gets this object.
        MultiDex.install(this);
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(this.appName, bandwidthMeter);
    }

    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate, so getInstance and AdManager.isNetworkAvailable
        // work from here on.
        instance = this;

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Only creates the object; loadFacebookInterstitial or InterstitialAdDelegate's reload
        // starts a load.
        AdManager.facebookInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        AdManager.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        AdManager.adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        // Start OneSignal
        OneSignal.startInit(this).init();

        this.appName = Util.getUserAgent(this, "Max Player");
    }

    public static void loadFacebookInterstitial() {
        AdManager.facebookInterstitial.loadAd();
    }

    public static void loadAdMobInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Unlike AdManager's requests, this carries a test-device id and no content-rating extra.
        builder.addTestDevice("1111");
        AdManager.adMobInterstitial.loadAd(builder.build());
    }
}
