// Stand-in for the AdMob SDK's AdListener under its short name a_2 (ad service; nothing goes on the network).
package com.google.android.gms.ads;

/** AdListener with short callbacks: closed a(), failed a(int), opened c(), loaded d(); b(), e(), H() never fire here. */
public class a_2 extends AdListener {
    @Override
    public void onAdLoaded() {
        d();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    @Override
    public void onAdOpened() {
        c();
    }

    @Override
    public void onAdClosed() {
        a();
    }

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void H() {
    }
}
