// Stand-in for the AdMob SDK's UnifiedNativeAd under its short name j (ad service; nothing goes on the network).
package com.google.android.gms.ads.formats;

public class j extends UnifiedNativeAd {
    /** Receives each loaded native ad. */
    public interface a_2 {
        void a(j ad);
    }
}
