// Stand-in for the AdMob SDK's AdRequest (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** Set only by tests: every AdMob load given a request then fails with error code 3 (no fill). */
    public static boolean failLoads;

    /** Network extras and test devices only steer a real ad server, so the builder keeps neither. */
    public static class Builder {
        public void addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
        }

        public void addTestDevice(String testDevice) {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
