// Stand-in for the AdMob SDK's AdLoader (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.j;

public class AdLoader {
    private final j.a_2 adListener;
    private final AdListener listener;

    AdLoader(j.a_2 adListener, AdListener listener) {
        this.adListener = adListener;
        this.listener = listener;
    }

    /** Hands over a placeholder native ad at once, or fails with no fill while AdRequest.failLoads is set. */
    public void loadAd(AdRequest request) {
        if (AdRequest.failLoads) {
            listener.onAdFailedToLoad(3);
        } else {
            adListener.a(new j());
        }
    }

    public static class Builder {
        private j.a_2 adListener;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public void a(j.a_2 adListener) {
            this.adListener = adListener;
        }

        public void a(AdListener listener) {
            this.listener = listener;
        }

        public void withNativeAdOptions(NativeAdOptions options) {
        }

        public AdLoader build() {
            return new AdLoader(adListener, listener);
        }
    }
}
