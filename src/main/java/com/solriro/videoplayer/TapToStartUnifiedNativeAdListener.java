/*
 * Receives each loaded AdMob unified native ad, keeps it in the activity's nativeAd field and
 * shows it by inflating nativeads_admob, letting the activity populate it and swapping it into the
 * nativeView layout.
 */
package com.solriro.videoplayer;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

class TapToStartUnifiedNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final TapToStartActivity activity;

    TapToStartUnifiedNativeAdListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (this.activity.nativeAd != null) {
            // destroy() is called on the previous ad before its reference is overwritten.
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        RelativeLayout relativeLayout = this.activity.findViewById(R.id.nativeView);
        // Inflated with a null parent, so nativeView supplies no layout params.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.nativeads_admob, null);
        this.activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Cleared first so nativeView holds only the newest ad view.
        relativeLayout.removeAllViews();
        relativeLayout.addView(unifiedNativeAdView);
    }
}
