// Stand-in for the AdMob SDK's NativeAdOptions (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        public void setVideoOptions(VideoOptions options) {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
