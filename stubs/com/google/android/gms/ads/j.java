// Stand-in for the AdMob SDK's VideoController under its short name j (ad service; nothing goes on the network).
package com.google.android.gms.ads;

public class j extends VideoController {
    /** Video lifecycle callbacks; a() is the end of the video. */
    public static class a_2 {
        public void a() {
        }
    }
}
