// Stand-in for the AdMob SDK's AdRequest under its short name c_2 (ad service; nothing goes on the network).
package com.google.android.gms.ads;

import android.os.Bundle;

/** Network extras and test devices only steer a real ad server, so the builder keeps neither. */
public class c_2 extends AdRequest {
    public static class a_2 {
        public void a(Class<?> adapter, Bundle extras) {
        }

        public void b(String testDevice) {
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
