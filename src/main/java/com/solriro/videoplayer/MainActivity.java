/*
 * Home screen that scans the device's videos, groups them into folders and lists those folders,
 * with banner and interstitial ads around the navigation. On API levels above 21 it first checks
 * storage permission, and the scan starts either at once or from onRequestPermissionsResult once
 * both permissions are granted. LoadVideosTask runs VideoScanner off the main thread and hands its
 * result to onVideosLoaded, which fills the static videos and folders lists, binds the
 * RecyclerView and only then calls handleIncomingIntent, because opening an incoming video
 * searches videos. A folder tap goes through openListWithAd, which uses the static
 * AdManager.loadCount to decide whether an interstitial comes before ListActivity opens with the
 * folder's position. The options menu opens a Play publisher search, a share chooser or a privacy
 * page.
 */
package com.solriro.videoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solriro.videoplayer.Ads.AdManager;
import com.solriro.videoplayer.data.Folder;
import com.solriro.videoplayer.data.FolderAdapter;
import com.solriro.videoplayer.data.Video;
import com.solriro.videoplayer.data.VideoScanner;
import com.solriro.videoplayer.utils.PlayerActivity;
import com.solriro.videoplayer.utils.SpaceItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

@SuppressLint({"WrongConstant"})
public class MainActivity extends AppCompatActivity implements FolderAdapter.OnFolderClickListener {
    // Replaced by each finished scan in onVideosLoaded and null until the first scan finishes; the
    // position that openIncomingVideo sends to PlayerActivity is an index in this list.
    public static ArrayList<Video> videos;
    Context context;
    // Rebuilt by onVideosLoaded in the order each folder's first video appears in videos, and the
    // same list is handed to FolderAdapter.
    public static ArrayList<Folder> folders;
    RecyclerView recyclerView;
    private FolderAdapter adapter;
    Toolbar toolbar;

    // Set from getTitle in onCreate and updated by setTitle.
    private CharSequence title;

    // Looked up in onCreate after the scan has been started; showBannerAd adds ads to it or hides
    // it.
    private RelativeLayout adContainer;
    /**
     * Display banner ad according to ad network priority.
     */
    void showBannerAd(boolean isFbAdPriority, boolean isAdmobAdPriority) {
        try {
            if (isFbAdPriority) {
                AdManager.loadNativeBannerAd(this, this.adContainer, new MainActivityNativeAdListener(this));
                return;
            }

            if (isAdmobAdPriority) {
                this.adContainer.addView(AdManager.createAdMobBanner(this, new MainActivityAdListener(this)));
            }

        } catch (Exception e) {
            this.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Display interstitial ad according to display count and goto next screen
     */
    private void openListWithAd(int position) {
        // Offline taps open the list directly and leave loadCount unchanged.
        if(AdManager.isNetworkAvailable()){
            // Only counts 1 and 3 can show an interstitial; 0 and 2 fall to the default branch and
            // open the list directly.
            switch (AdManager.loadCount) {
                case 1:
                    // ListActivity is not started here; the launcher given to AdManager carries
                    // the position.
                    AdManager.showAdMobInterstitial(new MainActivityPositionLauncher(this, position));
                    break;
                case 3:
                    // Facebook interstitial when the counter reaches 3
                    if (AdManager.facebookInterstitial.isAdLoaded()) {
                        AdManager.showFacebookInterstitial(new InterstitialPositionLauncher(this, position));
                    } else {
                        Intent intent = new Intent(this, ListActivity.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                    break;

                default:
                    Intent intent = new Intent(this, ListActivity.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
            }
            // The counter advances whether or not an ad was shown and cycles 0, 1, 2, 3: at 3 the
            // increment gives 4, which resets it to 0, so the next tap opens directly and the one
            // after shows the AdMob interstitial.
            AdManager.loadCount++;
            if (AdManager.loadCount > 3) {
                AdManager.loadCount = 0;
            }
        }
        else{
            Intent intent = new Intent(this, ListActivity.class);
            intent.putExtra("position", position);
            startActivity(intent);
        }

    }
    @Override
    public void onFolderClick(View v, Folder folder, int position) {
        // The adapter position is passed on as the "position" extra of ListActivity.
        openListWithAd(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main1);
        this.title = getTitle();
        this.recyclerView = findViewById(R.id.rvList);
        // The application context is used for the permission checks and the toasts.
        this.context = getApplicationContext();
        // On API 21 and below the storage permission is not asked for, as in TapToStartActivity.
        if (Build.VERSION.SDK_INT > 21) {
            if (hasStoragePermission()) {
                new LoadVideosTask().execute();
                setupToolbar();
            } else {
                // The scan and setupToolbar start from onRequestPermissionsResult once both
                // permissions are granted.
                requestStoragePermission();
            }
        } else {
            new LoadVideosTask().execute();
            setupToolbar();
        }

        // Wiring the rate button, finding adContainer and requesting the banner happen regardless
        // of the permission outcome.
        findViewById(R.id.iv_rate).setOnClickListener(new MainActivityClickListener(this));
        this.adContainer = findViewById(R.id.adView);
        if (AdManager.isNetworkAvailable()) {
            // Only the first flag is set here, so the AdMob branch of showBannerAd is not taken
            // from this call.
            showBannerAd(true, false);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Three menu ids are handled here and return true; any other id goes to the superclass.
        if (itemId != R.id.more_app) {
            if (itemId != R.id.share) {
                if (itemId != R.id.privacy_policy ) {
                    return super.onOptionsItemSelected(menuItem);
                } else {

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse("https://policy.example/privacy.html"));

                    startActivity(intent);
                    return true;
                }
            } else {
                shareApp(this);
                return true;
            }
        } else {
            // True selects the publisher search rather than this app's own details page.
            openDeveloperPage(true, "Example Apps Inc.");
            return true;
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches requestStoragePermission. Both results must be granted before the
        // videos are scanned.
        if (requestCode == 1) {
            // Indexes 0 and 1 follow the order WRITE then READ used in requestStoragePermission.
            // Unlike hasStoragePermission, which accepts either one, this path needs both; on
            // denial no scan starts and the toolbar is not set up in this instance.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                new LoadVideosTask().execute();
                setupToolbar();
                Toast.makeText(this.context, "Permission Granted, Now you can access Write External Storage.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.context, "Permission Denied, You cannot access Write External Storage.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Runs on the main thread from LoadVideosTask.onPostExecute. Example: videos whose folder
    // paths are /a, /b, /a give two folders, /a holding two videos and /b one, each named after
    // its first video's folder name.
    public void onVideosLoaded(ArrayList<Video> loadedVideos) {
        videos = loadedVideos;
        folders = new ArrayList<>();
        Iterator<Video> it = videos.iterator();
        while (it.hasNext()) {
            Video video = it.next();
            // The probe Folder gets only its path, so contains and indexOf find a match through
            // Folder.equals against it.
            Folder folder = new Folder();
            folder.setPath(video.getFolderPath());
            if (folders.contains(folder)) {
                Folder existingFolder = folders.get(folders.indexOf(folder));
                // Guard so that an existing Folder with a null list still takes the video.
                if (existingFolder.videos == null) {
                    existingFolder.videos = new ArrayList<>();
                }
                existingFolder.videos.add(video);
            } else {
                Folder newFolder = new Folder();
                newFolder.setName(video.getFolderName());
                newFolder.setPath(video.getFolderPath());
                newFolder.videos = new ArrayList<>();
                newFolder.videos.add(video);
                folders.add(newFolder);
            }
        }
        // A new adapter over the freshly built folders list replaces any earlier one.
        this.adapter = new FolderAdapter(this, folders);
        // A span count of 1 gives a single column; the span size lookup is attached after the
        // adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnFolderClickListener(this);
        gridLayoutManager.setSpanSizeLookup(new MainActivityGridSpanSizeLookup(this));
        // Runs only after videos is assigned, because openIncomingVideo iterates it.
        handleIncomingIntent();
    }

    // When searchPublisher is true this opens the publisher search, otherwise this app's details
    // page. The Play Store app is used when it resolves the intent; otherwise the page opens as a
    // web URL.
    public void openDeveloperPage(boolean searchPublisher, String publisherName) {
        Intent intent;
        if (searchPublisher) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + publisherName));
        } else {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
        }
        boolean opened = false;
        // Only a resolver from the com.android.vending package is used; the first one found gets
        // an explicit component and the flags, and the loop ends.
        Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo resolveInfo = it.next();
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                opened = true;
                break;
            }
        }
        if (opened) {
            return;
        }
        // Reached when no Play Store resolver was found, so the same page opens as a web URL.
        if (searchPublisher) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/search?q=pub:" + publisherName)));
            return;
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }
    public void shareApp(Activity activity) {
        // A null activity returns without doing anything.
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Hi,Check out this awesome App ,available at Google Play store for FREE " +
                    "\nhttp://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // The chooser starts with request code 200; any exception from building or starting it
            // is only printed.
            activity.startActivityForResult(Intent.createChooser(intent, "Share via"), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // A null packageName means this app's own package. Each branch tries the web URL first and the
    // market: URI second. A failure of both is only printed.
    public void rateApp(Activity activity, String packageName) {
        if (packageName == null) {
            try {
                packageName = activity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(marketIntent);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e3) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }

    /**
     * Handle a video opened from another app.
     */
    private void handleIncomingIntent() {
        // Stays null when no lookup succeeds, and openIncomingVideo then does nothing.
        String path = null;
        // Only VIEW intents are handled; any other action leaves the screen as it is.
        if (getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.VIEW")) {
            // A missing URI, a missing scheme and any non-content scheme all take this branch;
            // with no data the string is null and nothing opens.
            if (getIntent().getData() == null || getIntent().getData().getScheme() == null || !getIntent().getData().getScheme().equals("content")) {
                // A file: URI is looked up by its data string as it comes, still encoded.
                openIncomingVideo(getIntent().getDataString());
                return;
            }
            // For media and mms hosts, the _data column gives the file path.
            if (getIntent().getData().getHost().equals("media") || getIntent().getData().getHost().equals("mms")) {
                try {
                    // A failed query, an empty cursor or an exception all leave path null, so
                    // nothing opens.
                    Cursor cursor = getContentResolver().query(getIntent().getData(), new String[]{"_data"}, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // ignored
                }
                openIncomingVideo(path);
                return;
            }
            // For content hosts other than these two, the URI's path is used directly as the video
            // path.
            if (!getIntent().getData().getHost().equals("com.fsck.k9.attachmentprovider") && !getIntent().getData().getHost().equals("gmail-ls")) {
                path = getIntent().getData().getPath();
            } else {
                try {
                    String displayNameColumn = "_display_name";
                    Cursor cursor = getContentResolver().query(getIntent().getData(), new String[]{displayNameColumn}, null, null, null);
                    if (cursor != null) {
                        // The display name, reduced to a file name, names a copy of the attachment
                        // in the Download folder of external storage, and that copy's path is what
                        // gets opened.
                        cursor.moveToFirst();
                        String displayName = cursor.getString(cursor.getColumnIndex(displayNameColumn));
                        cursor.close();
                        // Keep only the file name so the copy stays inside the Download folder
                        if (displayName != null) {
                            displayName = new File(displayName).getName();
                        }
                        InputStream inputStream = getContentResolver().openInputStream(getIntent().getData());
                        // FileOutputStream truncates, so an earlier file with the same name there
                        // is overwritten.
                        FileOutputStream fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/Download/" + displayName);
                        // Copies in 1024-byte chunks until read returns a negative count at end of
                        // stream.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        inputStream.close();
                        // path is set only after both streams are closed, so an exception during
                        // the copy leaves it null and nothing opens.
                        path = Environment.getExternalStorageDirectory().getPath() + "/Download/" + displayName;
                    } else {
                        // With no cursor the method returns without opening anything.
                        return;
                    }
                } catch (Exception e2) {
                    // ignored
                }
            }
            openIncomingVideo(path);
        }
    }

    // Looks the incoming video up among the scanned ones with the URI encoding of its path.
    private void openIncomingVideo(String dataString) {
        // A null string does nothing.
        if (dataString != null) {
            Video video = null;
            Iterator<Video> it = videos.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Video candidate = it.next();
                if (Uri.encode(candidate.getPath(), "@#&=*+-_.,:!?()/~'%").replace("{", "%7b").replace("}", "%7d").equalsIgnoreCase(dataString.replace("file:///storage", "/storage").replace("file://storage", "/storage").replace("file:/storage", "/storage"))) {
                    video = candidate;
                    break;
                }
            }
            if (video != null) {
                // The first match found determines the index sent to the player.
                int position = videos.indexOf(video);
                Intent intent = new Intent(this, PlayerActivity.class);
                // A match opens the player in "video_list" mode with that index; otherwise the raw
                // string goes as "url" in "video_single" mode.
                intent.setAction("video_list");
                intent.putExtra("position", position);
                startActivity(intent);
                return;
            }
            Intent singleIntent = new Intent(this, PlayerActivity.class);
            singleIntent.setAction("video_single");
            singleIntent.putExtra("url", dataString);
            startActivity(singleIntent);
            return;
        }
    }

    // One of the two permissions is enough: either one granted gives true.
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Request code 1 and this permission order are what onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        // Writes through the support action bar, which setupToolbar creates from the toolbar.
        getSupportActionBar().setTitle(this.title);
    }

    // Called only once the video scan has been started, from onCreate or after both permissions
    // are granted.
    public void setupToolbar() {
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    // An inner class, so it holds its MainActivity; the scan runs in doInBackground and the result
    // reaches onVideosLoaded on the main thread.
    @SuppressLint({"StaticFieldLeak"})
    private class LoadVideosTask extends AsyncTask<Void, Void, ArrayList<Video>> {
        private LoadVideosTask() {
        }

        @Override
        public ArrayList<Video> doInBackground(Void... params) {
            return VideoScanner.loadVideos(MainActivity.this);
        }

        @Override
        public void onPostExecute(ArrayList<Video> result) {
            MainActivity.this.onVideosLoaded(result);
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
