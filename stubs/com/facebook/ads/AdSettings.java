// Stand-in for Facebook Audience Network's AdSettings (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

public class AdSettings {
    /** Set only by tests: every Facebook load then reports onError. */
    public static boolean failLoads;

    /** Test devices only steer a real ad server, so none is kept. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
