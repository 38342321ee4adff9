// Stand-in for the AdMob SDK's AdSize (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

public class d_2 {
    /** The standard banner. */
    public static final d_2 a = new d_2();
}
