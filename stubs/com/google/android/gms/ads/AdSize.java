// Stand-in for the AdMob SDK's AdSize (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

public class AdSize {
    /** The standard banner. */
    public static final AdSize BANNER = new AdSize();
}
