/*
 * Runs MainActivity and ListActivity against a fake media provider. It checks the scan into
 * folders, the permission flow, the taps that open lists and the player, the menu links, videos
 * opened from other apps, and the ad fallbacks. The ad classes here expose static failLoads flags
 * that tests switch on and tearDown switches off, so each test starts with loads succeeding.
 */
package com.solriro.videoplayer;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.solriro.videoplayer.Ads.AdManager;
import com.solriro.videoplayer.utils.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rows of path, display name and duration in milliseconds; a and c share the Movies folder,
     * and b sits alone in DCIM.
     */
    static final String[][] MEDIA = {
            {"/storage/emulated/0/Movies/a.mp4", "a.mp4", "61000"},
            {"/storage/emulated/0/DCIM/b.mp4", "b.mp4", "2000"},
            {"/storage/emulated/0/Movies/c.mp4", "c.mp4", "3000"}};

    /** The device's media store: one row per video, or the row of one id (1-based). */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The column names are the MediaStore DATA, DISPLAY_NAME and DURATION keys, so
            // VideoScanner's projection finds them at indexes 0 to 2.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "duration"});
            for (int i = 0; i < MEDIA.length; i++) {
                // The collection URI external/video/media has three path segments and returns all
                // rows; a longer URI ends in an id, so media/3 returns only c.mp4. The sort order
                // argument is ignored, so rows keep the MEDIA order.
                if (uri.getPathSegments().size() < 4 || ContentUris.parseId(uri) == i + 1) {
                    cursor.addRow(MEDIA[i]);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registered under the media authority, so content resolver queries for the video
        // collection reach this provider.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        // AsyncTasks run inline, so the scan finishes inside setup().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The interstitial counter is static and would otherwise carry over between tests.
        AdManager.loadCount = 0;
    }

    @After
    public void tearDown() {
        AdRequest.failLoads = false;
        AdSettings.failLoads = false;
    }

    private MainActivity open(Intent intent) {
        // Both storage permissions are granted up front, so the activity starts without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void scanGroupsVideosIntoFoldersInFirstSeenOrder() {
        RecyclerView list = open(null).findViewById(R.id.rvList);
        assertEquals(2, MainActivity.folders.size());
        // Movies comes first because a.mp4 is the first row, and c.mp4 joins that folder rather
        // than starting a new one.
        assertEquals("/storage/emulated/0/Movies", MainActivity.folders.get(0).getPath());
        assertEquals(2, MainActivity.folders.get(0).videos.size());
        // MainActivity.videos index 2 is c.mp4, and the folder holds that same object.
        assertSame(MainActivity.videos.get(2), MainActivity.folders.get(0).videos.get(1));
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("DCIM", ((TextView) row.findViewById(R.id.tv_folder_name)).getText().toString());
        // Row 1 is the DCIM folder with its single video.
        assertEquals("1 video", ((TextView) row.findViewById(R.id.tv_video_count)).getText().toString());
    }

    @Test
    public void permissionIsAskedAndTheScanRunsOnceGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the requested permissions array is the read permission.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        // A denied second result, -1, gives the denial toast.
        activity.onRequestPermissionsResult(1, null, new int[]{0, -1});
        assertEquals("Permission Denied, You cannot access Write External Storage.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, null, new int[]{0, 0});
        // Idling the main looper runs anything the grant posted, so the adapter is filled before
        // it is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void api21ScansWithoutAsking() {
        // SDK 21 predates runtime permissions, so no permission request is made.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertNull(shadowOf(activity).getLastRequestedPermission());
            assertEquals(2, MainActivity.folders.size());
            assertNotNull(activity.getSupportActionBar());
        } finally {
            // Restores the SDK level for later tests, even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void folderTapOpensItsVideosAndAVideoTapPlaysIt() {
        MainActivity main = open(null);
        ((RecyclerView) main.findViewById(R.id.rvList)).getChildAt(0).performClick();
        Intent intent = next(main);
        // Tapping the first folder row opens the list with position 0.
        assertEquals(0, intent.getIntExtra("position", -1));
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        assertSame(MainActivity.folders.get(0).videos, ListActivity.videos);
        ListView videos = list.findViewById(R.id.lvVideos);
        // Item 1 is c.mp4, whose 3000 ms is shown as 00:03.
        assertEquals("c.mp4  00:03", videos.getAdapter().getItem(1));
        videos.performItemClick(videos.getChildAt(1), 1, 1);
        intent = next(list);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("video_folder", intent.getAction());
        // The tapped row index 1 is passed to PlayerActivity as its position.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void interstitialCounterShowsAdMobOnOneThenOpensTheList() {
        MainActivity main = open(null);
        // With the counter at 1, the folder click still opens the list for the tapped folder, and
        // the counter moves to 2.
        AdManager.loadCount = 1;
        main.onFolderClick(null, MainActivity.folders.get(1), 1);
        assertEquals(1, next(main).getIntExtra("position", -1));
        assertEquals(2, AdManager.loadCount);
    }

    @Test
    public void menuAndRateOpenTheirPages() {
        MainActivity main = open(null);
        String pkg = main.getPackageName();
        shadowOf(main).clickMenuItem(R.id.more_app);
        assertEquals("http://play.google.com/store/search?q=pub:Example Apps Inc.", next(main).getDataString());
        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text ends with this app's package name.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(pkg));
        shadowOf(main).clickMenuItem(R.id.privacy_policy);
        assertEquals("https://policy.example/privacy.html", next(main).getDataString());
        main.findViewById(R.id.iv_rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, next(main).getDataString());
    }

    private Intent openFromAnotherApp(String uri) {
        return next(open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))));
    }

    @Test
    public void videoFromAnotherAppPlaysInTheListOrAlone() {
        // A file URI whose path matches a scanned video plays within the list at that video's
        // index, 1 for b.mp4.
        Intent scanned = openFromAnotherApp("file:///storage/emulated/0/DCIM/b.mp4");
        assertEquals("video_list", scanned.getAction());
        assertEquals(1, scanned.getIntExtra("position", -1));
        // A media store URI resolves through its id, 3, to c.mp4 at index 2.
        Intent media = openFromAnotherApp("content://media/external/video/media/3");
        assertEquals("video_list", media.getAction());
        assertEquals(2, media.getIntExtra("position", -1));
        // A content URI whose path holds a scanned file's path still matches it, giving a.mp4 at
        // index 0.
        Intent path = openFromAnotherApp("content://com.example.files/storage/emulated/0/Movies/a.mp4");
        assertEquals(0, path.getIntExtra("position", -1));
        // A path that matches no scanned video is played alone, with the original URI passed as
        // the url extra.
        Intent unknown = openFromAnotherApp("file:///sdcard/Other/x.mp4");
        assertEquals("video_single", unknown.getAction());
        assertEquals("file:///sdcard/Other/x.mp4", unknown.getStringExtra("url"));
    }

    @Test
    public void bannerAndListNativeAdFallBackToAdMob() {
        // With Facebook loads failing, the banner slot ends up holding an AdMob AdView.
        AdSettings.failLoads = true;
        RelativeLayout banner = open(null).findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        Intent intent = new Intent().putExtra("position", 0);
        RelativeLayout nativeView = Robolectric.buildActivity(ListActivity.class, intent).setup().get().findViewById(R.id.nativeView);
        assertTrue(nativeView.getChildAt(0) instanceof com.google.android.gms.ads.formats.UnifiedNativeAdView);
        // Once AdMob loads fail too, the native slot is left with no child view.
        AdRequest.failLoads = true;
        nativeView = Robolectric.buildActivity(ListActivity.class, intent).setup().get().findViewById(R.id.nativeView);
        assertEquals(0, nativeView.getChildCount());
    }
}
