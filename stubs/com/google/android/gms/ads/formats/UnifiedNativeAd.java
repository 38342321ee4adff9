// Stand-in for the AdMob SDK's UnifiedNativeAd (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/** The placeholder creative: a fixed headline, call to action and a plain blue icon, no video. */
public class UnifiedNativeAd {
    /** Destroys the ad; the stand-in holds nothing to free. */
    public void destroy() {
    }

    public String getCallToAction() {
        return "Learn more";
    }

    public String getHeadline() {
        return "Sample ad";
    }

    public Icon getIcon() {
        return new Icon();
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    /** Receives each loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public static class Icon {
        public Drawable getDrawable() {
            return new ColorDrawable(0xFF1E88E5);
        }
    }
}
