// Stand-in for the AdMob SDK's UnifiedNativeAd (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/** The placeholder creative: a fixed headline, call to action and a plain blue icon, no video. */
public class UnifiedNativeAd {
    /** Destroys the ad; the stand-in holds nothing to free. */
    public void a() {
    }

    public String d() {
        return "Learn more";
    }

    public String e() {
        return "Sample ad";
    }

    public Icon f() {
        return new Icon();
    }

    public VideoController k() {
        return new VideoController();
    }

    public static class Icon {
        public Drawable a() {
            return new ColorDrawable(0xFF1E88E5);
        }
    }
}
