// Stand-in for the AdMob SDK's VideoOptions (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
