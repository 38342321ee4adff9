package com.solriro.videoplayer.Ads;

import com.google.android.gms.ads.a_2;

/**
 * Forwards every overridden callback unchanged to listener; a null listener fails on the first
 * callback.
 */
final class AdListenerDelegate extends a_2 {
    final a_2 listener;

    AdListenerDelegate(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        this.listener.a();
    }

    @Override
    public void b() {
        this.listener.b();
    }

    @Override
    public void c() {
        this.listener.c();
    }

    @Override
    public void d() {
        this.listener.d();
    }

    @Override
    public void e() {
        this.listener.e();
    }

    @Override
    public void H() {
        this.listener.H();
    }

    @Override
    public void a(int p1) {
        // The int is passed through as received.
        this.listener.a(p1);
    }
}
