/*
 * Runs TapToStartActivity and checks its ad fallbacks, the start and more buttons, the exit dialog
 * on back, and the storage permission toasts. Each step of the fallback tests switches on another
 * failLoads flag and starts a fresh activity. resetAds turns both flags off, so later tests see
 * loads succeed.
 */
package com.solriro.videoplayer;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {
    /**
     * The flags are static and would leak into later tests.
     */
    @After
    public void resetAds() {
        AdSettings.failLoads = false;
        AdRequest.failLoads = false;
    }

    private static TapToStartActivity start() {
        return Robolectric.buildActivity(TapToStartActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdFallsBackFromFacebookToAdMobToThePlaceholder() {
        TapToStartActivity activity = start();
        // With every load succeeding, the Facebook native layout shows its title and the fallback
        // image stays hidden.
        assertEquals("Sample ad", text(activity.findViewById(R.id.nativeView), R.id.native_ad_title));
        assertEquals(View.GONE, activity.bImg.getVisibility());

        AdSettings.failLoads = true;
        activity = start();
        // With Facebook failing, the AdMob layout fills the slot, identified by its headline view.
        assertEquals("Sample ad", text(activity.findViewById(R.id.nativeView), R.id.ad_headline));
        assertEquals(View.GONE, activity.bImg.getVisibility());

        AdRequest.failLoads = true;
        activity = start();
        // With both networks failing, the slot stays empty and bImg becomes visible, the only case
        // in this test that shows it.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.nativeView)).getChildCount());
        assertEquals(View.VISIBLE, activity.bImg.getVisibility());
    }

    @Test
    public void bannerFallsBackFromFacebookToAdMobAndHidesOffline() {
        // The banner slot first shows the Facebook ad.
        assertEquals("Sample ad", text(start().findViewById(R.id.adView), R.id.native_ad_title));

        AdSettings.failLoads = true;
        // With Facebook failing, the slot holds an AdMob AdView instead.
        assertTrue(((ViewGroup) start().findViewById(R.id.adView)).getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // When offline, the banner slot is hidden instead of requested.
        assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void startOpensMainActivity() {
        TapToStartActivity activity = start();
        activity.findViewById(R.id.iv_start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreOpensTheWebPageUnlessThePlayStoreResolves() {
        TapToStartActivity activity = start();
        activity.findViewById(R.id.iv_more).performClick();
        // While nothing resolves the market search intent, the button falls back to the web search
        // page.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("http://play.google.com/store/search?q=pub:"));

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:sample studio"));
        // Registers a resolving activity for the market search intent, so the next click targets
        // that component instead of the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        activity.findViewById(R.id.iv_more).performClick();
        assertEquals(new ComponentName("com.android.vending", "Store"), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void backAsksAndOnlyYesFinishes() {
        TapToStartActivity activity = start();
        // Back does not finish at once but shows a confirmation dialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to close this activity?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The negative button only dismisses the dialog; idling the looper lets any posted work
        // run before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // A second back press followed by the positive button finishes the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForStorageAndToastsTheResult() {
        TapToStartActivity activity = start();
        // Starting the activity requests the storage permissions on its own, and the test passes
        // the same array back.
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Two results of 0 mean both were granted and give the granted toast; a -1 in second place
        // gives the denied one.
        activity.onRequestPermissionsResult(1, permissions, new int[]{0, 0});
        assertEquals("Permission Granted, Now you can access Write External Storage.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, permissions, new int[]{0, -1});
        assertEquals("Permission Denied, You cannot access Write External Storage.", ShadowToast.getTextOfLatestToast());
    }
}
