/*
 * Checks that the splash screen waits its delay, shows a loaded AdMob interstitial when online,
 * then opens TapToStartActivity and finishes. It also checks that pressing back during the delay
 * opens nothing.
 */
package com.solriro.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.InterstitialAd;
import com.solriro.videoplayer.Ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static Splash launchAndWait() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // 3900 ms is just short of the delay, so no activity may have started yet; the next 100 ms
        // reach 4000 ms.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return splash;
    }

    private static void assertTapToStart(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TapToStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineShowsTheLoadedAdMobInterstitialThenTapToStart() {
        // A one-element array lets the anonymous subclass record a value the test can read.
        final boolean[] shown = {false};
        AdManager.adMobInterstitial = new InterstitialAd(RuntimeEnvironment.getApplication()) {
            @Override
            public void show() {
                // Records whether an ad was loaded at the moment show() was called.
                shown[0] = isLoaded();
                super.show();
            }
        };
        assertTapToStart(launchAndWait());
        assertTrue(shown[0]);
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        controller.get().onBackPressed();
        // The activity is torn down before the delay ends, and idling the full 4000 ms afterwards
        // must start nothing.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void offlineGoesStraightOn() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable returns false, so the splash goes on to
        // TapToStartActivity.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AdManager.isNetworkAvailable());
        assertTapToStart(launchAndWait());
    }
}
