/*
 * Drives the AdMob and Facebook interstitial helpers and records the order in which they call back
 * the caller's listener.
 */
package com.solriro.videoplayer;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.solriro.videoplayer.Ads.AdManager;
import com.solriro.videoplayer.Ads.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void adMobInterstitialFailsAtOnceUnloadedAndShowsAndReloadsLoaded() {
        StringBuilder log = new StringBuilder();
        AdListener caller = new AdListener() {
            @Override public void onAdClosed() { log.append("closed "); }
            @Override public void onAdFailedToLoad(int errorCode) { log.append("failed").append(errorCode).append(' '); }
            @Override public void onAdOpened() { log.append("opened "); }
        };
        // Nothing is loaded yet, so the caller gets onAdFailedToLoad(1) at once while a load
        // starts, leaving an ad ready afterwards.
        AdManager.showAdMobInterstitial(caller);
        assertEquals("failed1 ", log.toString());
        assertTrue(AdManager.adMobInterstitial.isLoaded());

        AdManager.showAdMobInterstitial(caller);
        // The second call shows that ad: "opened" and then "closed" are appended, and a fresh ad
        // is loaded again.
        assertEquals("failed1 opened closed ", log.toString());
        assertTrue(AdManager.adMobInterstitial.isLoaded());
    }

    @Test
    public void facebookInterstitialReloadsAfterDismissal() {
        StringBuilder log = new StringBuilder();
        // A dynamic proxy logs the name of every listener method invoked, whatever its signature.
        InterstitialAdListener caller = (InterstitialAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InterstitialAdListener.class}, (proxy, method, args) -> {
                    log.append(method.getName()).append(' ');
                    return null;
                });
        AppController.loadFacebookInterstitial();
        AdManager.showFacebookInterstitial(caller);
        // Dismissal triggers the reload, which is why onAdLoaded comes last.
        assertEquals("onInterstitialDisplayed onInterstitialDismissed onAdLoaded ", log.toString());
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());
    }
}
