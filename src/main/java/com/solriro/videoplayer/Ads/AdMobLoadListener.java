package com.solriro.videoplayer.Ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;

/**
 * Issues a new interstitial request with the same extras before forwarding a() or a(int) to the
 * caller.
 */
final class AdMobLoadListener extends a_2 {
    final a_2 listener;
    final Bundle extras;

    AdMobLoadListener(a_2 listener, Bundle extras) {
        this.listener = listener;
        this.extras = extras;
    }

    @Override
    public void a() {
        c_2.a_2 builder = new c_2.a_2();
        // Uses the same extras as the show call, so every repeat request carries the same rating.
        builder.a(AdMobAdapter.class, this.extras);
        AdManager.adMobInterstitial.a(builder.a());

        this.listener.a();
    }

    @Override
    public void a(int errorCode) {
        c_2.a_2 builder = new c_2.a_2();
        builder.a(AdMobAdapter.class, this.extras);
        // A request is issued on a(int) too, so a failure does not stop later attempts.
        AdManager.adMobInterstitial.a(builder.a());

        this.listener.a(errorCode);
    }

    /**
     * b() and H() are not overridden, so they get base behaviour instead of reaching the caller.
     */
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
}
