// Stand-in for the AdMob SDK's AdLoader (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener;
    private final AdListener listener;

    AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener, AdListener listener) {
        this.adListener = adListener;
        this.listener = listener;
    }

    /** Hands over a placeholder native ad at once, or fails with no fill while AdRequest.failLoads is set. */
    public void loadAd(AdRequest request) {
        if (AdRequest.failLoads) {
            listener.onAdFailedToLoad(3);
        } else {
            adListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public void forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener) {
            this.adListener = adListener;
        }

        public void withAdListener(AdListener listener) {
            this.listener = listener;
        }

        public void withNativeAdOptions(NativeAdOptions options) {
        }

        public AdLoader build() {
            return new AdLoader(adListener, listener);
        }
    }
}
