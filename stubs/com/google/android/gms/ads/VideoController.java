// Stand-in for the AdMob SDK's VideoController (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

/** The placeholder creative has no video, so there is none to control and no callback fires. */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Video lifecycle callbacks. */
    public static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
