// Stand-in for the AdMob SDK's AdRequest (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by tests: every AdMob load given a request then fails with error code 3 (no fill). */
    public static boolean failLoads;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
