package com.solriro.videoplayer;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.j;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

class TapToStartUnifiedNativeAdListener implements j.a_2 {
    final TapToStartActivity activity;

    TapToStartUnifiedNativeAdListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the ad held on the activity and redraws nativeView with it.
     */
    public void a(j unifiedNativeAd) {
        if (this.activity.nativeAd != null) {
            // a() is called on the previous ad before its reference is overwritten.
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = unifiedNativeAd;
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findViewById(R.id.nativeView);
        TapToStartActivity tapToStartActivity = this.activity;
        // With a null parent, the root layout params of nativeads_admob are dropped; addView
        // applies defaults.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.nativeads_admob, null);
        tapToStartActivity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Cleared first so nativeView only ever holds the latest ad view.
        relativeLayout.removeAllViews();
        relativeLayout.addView(unifiedNativeAdView);
    }
}
