/*
 * Keeps the app's two shared interstitials in static fields and offers static helpers to show
 * them, build an AdMob banner, start native and native-banner loads and check connectivity.
 * AppController.onCreate fills both interstitial fields, so show calls need it to have run first.
 * The wrappers given to the interstitials start the next load after a close or failure, so one
 * instance serves every showing.
 */
package com.solriro.videoplayer.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The suppression covers the static fields that hold ad objects created with the application in
 * AppController.
 */
@SuppressLint({"StaticFieldLeak"})
public class AdManager extends AdManagerBase {
    // Created in AppController.onCreate and loaded again by InterstitialAdDelegate after each
    // dismissal or error.
    public static InterstitialAd facebookInterstitial;
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    public static int loadCount;

    public static void showFacebookInterstitial (InterstitialAdListener listener) {
        AdManager.facebookInterstitial.setAdListener(new InterstitialAdDelegate(listener));

        AdManager.facebookInterstitial.show();
    }

    public static void showAdMobInterstitial(AdListener listener) {
        Bundle extras = new Bundle();
        // The G content-rating extra goes on every request here, including the reloads
        // AdMobLoadListener makes with this same bundle.
        extras.putString("max_ad_content_rating", "G");

        // When isLoaded() is true, the wrapping listener issues the next request afterwards;
        // otherwise a request is issued here and the caller's onAdFailedToLoad gets 1 straight
        // away.
        if (AdManager.adMobInterstitial.isLoaded()) {
            AdManager.adMobInterstitial.setAdListener(new AdMobLoadListener(listener, extras));
            AdManager.adMobInterstitial.show();
        } else {

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            AdManager.adMobInterstitial.loadAd(builder.build());

            // With MainActivityPositionLauncher as listener, for example, ListActivity opens at
            // once.
            listener.onAdFailedToLoad(1);
        }
    }

    // The request is issued before the view is returned, so load callbacks can reach the delegate
    // any time after this returns.
    public static AdView createAdMobBanner(Context context, AdListener listener) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        adView.setAdListener(new AdListenerDelegate(listener));

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();
        adView.loadAd(request);

        return adView;
    }

    public static void loadNativeAd(Context context, ViewGroup container, NativeAdListener listener) {
        NativeAd nativeAd = new NativeAd(context, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdWrapperListener(listener, nativeAd, context, container));

        nativeAd.loadAd();
    }

    // True only when an active network exists and is both available and connected; no
    // ConnectivityManager or no active network gives false.
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    // Same flow as loadNativeAd, with the banner wrapper and layout.
    public static void loadNativeBannerAd(Context context, ViewGroup container, NativeAdListener listener) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new NativeBannerAdWrapperListener(listener, nativeBannerAd, context, container));

        nativeBannerAd.loadAd();
    }
}
