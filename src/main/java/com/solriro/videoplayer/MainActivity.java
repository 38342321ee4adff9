package com.solriro.videoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

/**
 * Hosts the folder list built from the video scan, the banner ad, the menu actions and videos
 * opened from other apps. videos and folders are static, so the latest scan stays visible to other
 * classes.
 */
@SuppressLint({"WrongConstant"})
public class MainActivity extends AppCompatActivity implements FolderAdapter.OnFolderClickListener {
    public static ArrayList<Video> videos;
    Context context;
    public static ArrayList<Folder> folders;
    RecyclerView recyclerView;
    private FolderAdapter adapter;
    Toolbar toolbar;

    private CharSequence title;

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
        if(AdManager.isNetworkAvailable()){
            switch (AdManager.loadCount) {
                case 1:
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
            // The counter moves on as soon as the ad call returns, not when the ad is closed.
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
        this.recyclerView = (RecyclerView) findViewById(R.id.rvList);
        this.context = getApplicationContext();
        // On API 21 and below the storage permission is not asked for, as in TapToStartActivity.
        if (Build.VERSION.SDK_INT > 21) {
            if (hasStoragePermission()) {
                new LoadVideosTask().execute(new Void[0]);
                setupToolbar();
            } else {
                // The scan and setupToolbar start from onRequestPermissionsResult once both
                // permissions are granted.
                requestStoragePermission();
            }
        } else {
            new LoadVideosTask().execute(new Void[0]);
            setupToolbar();
        }

        findViewById(R.id.iv_rate).setOnClickListener(new MainActivityClickListener(this));
        this.adContainer = (RelativeLayout) findViewById(R.id.adView);
        if (AdManager.isNetworkAvailable()) {
            // Only the Facebook native banner is requested here.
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
        if (itemId != R.id.more_app) {
            if (itemId != R.id.share) {
                if (itemId != R.id.privacy_policy ) {
                    return super.onOptionsItemSelected(menuItem);
                } else {

                    Intent i = new Intent(Intent.ACTION_VIEW);

                    i.setData(Uri.parse("https://policy.example/privacy.html"));

                    startActivity(i);
                    return true;
                }
            } else {
                shareApp(this);
                return true;
            }
        } else {
            openDeveloperPage(true, "Example Apps Inc.");
            return true;
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Request code 1 matches requestStoragePermission. Both results must be 0 (granted) before
        // the videos are scanned.
        if (i == 1) {
            if (iArr.length > 0 && iArr[0] == 0 && iArr[1] == 0) {
                new LoadVideosTask().execute(new Void[0]);
                setupToolbar();
                Toast.makeText(this.context, "Permission Granted, Now you can access Write External Storage.", 0).show();
            } else {
                Toast.makeText(this.context, "Permission Denied, You cannot access Write External Storage.", 0).show();
            }
        }
    }

    // Groups the scanned videos by folder path, keeping the order in which folders are first seen.
    // Example: videos in /a, /b, /a give the folders [/a with 2 videos, /b with 1].
    public void onVideosLoaded(ArrayList<Video> arrayList) {
        videos = arrayList;
        folders = new ArrayList<>();
        Iterator<Video> it = videos.iterator();
        while (it.hasNext()) {
            Video video = it.next();
            // This probe folder carries only a path. contains and indexOf find a stored folder
            // through Folder.equals.
            Folder folder = new Folder();
            folder.setPath(video.getFolderPath());
            if (folders.contains(folder)) {
                ArrayList<Folder> arrayList2 = folders;
                Folder folder2 = arrayList2.get(arrayList2.indexOf(folder));
                // A matched folder may not have a list yet, so one is created before the video is
                // added.
                if (folder2.videos == null) {
                    folder2.videos = new ArrayList<>();
                }
                ArrayList<Video> arrayList3 = folder2.videos;
                arrayList3.add(video);
            } else {
                Folder folder3 = new Folder();
                folder3.setName(video.getFolderName());
                folder3.setPath(video.getFolderPath());
                folder3.videos = new ArrayList<>();
                folder3.videos.add(video);
                folders.add(folder3);
            }
        }
        this.adapter = new FolderAdapter(this, folders);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // A new decoration is added each time this method runs.
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(5));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnFolderClickListener((FolderAdapter.OnFolderClickListener) this);
        gridLayoutManager.setSpanSizeLookup(new MainActivityGridSpanSizeLookup(this));
        // Must run after videos is assigned, because the incoming-URI lookup searches that list.
        handleIncomingIntent();
    }

    // When z is true this opens the publisher search, otherwise this app's details page. The Play
    // Store app is used when it resolves the intent; otherwise the page opens as a web URL.
    public void openDeveloperPage(boolean z, String str) {
        Intent intent;
        if (z) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + str));
        } else {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
        }
        boolean z2 = false;
        Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo resolveInfo = it.next();
            // The intent is pinned to the Play Store package so that no chooser appears.
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
                intent.addFlags(268435456);
                intent.addFlags(2097152);
                intent.addFlags(67108864);
                startActivity(intent);
                z2 = true;
                break;
            }
        }
        if (z2) {
            return;
        }
        if (z) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/search?q=pub:" + str)));
            return;
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }
    // Returns silently for a null activity. Failures to start the chooser are only printed. The
    // chooser is started for result with request code 200.
    public void shareApp(Activity context2) {
        if (context2 == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Hi,Check out this awesome App ,available at Google Play store for FREE " +
                    "\nhttp://play.google.com/store/apps/details?id=" + context2.getPackageName());
            context2.startActivityForResult(Intent.createChooser(intent, "Share via"), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // A null str means this app's own package. Each branch tries the web URL first and the market:
    // URI second. A failure of both is only printed.
    public void rateApp(Activity activity, String str) {
        if (str == null) {
            try {
                str = activity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + str));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                try {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + str));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + str));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e3) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + str));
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
        String str = null;
        if (getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.VIEW")) {
            String str2 = "content";
            if (getIntent().getData() == null || getIntent().getData().getScheme() == null || !getIntent().getData().getScheme().equals(str2)) {
                // A file: URI is looked up by its data string as it comes, still encoded.
                openIncomingVideo(getIntent().getDataString());
                return;
            }
            // For media and mms hosts, the _data column gives the file path.
            if (getIntent().getData().getHost().equals("media") || getIntent().getData().getHost().equals("mms")) {
                try {
                    Cursor query = getContentResolver().query(getIntent().getData(), new String[]{"_data"}, null, null, null);
                    if (query != null) {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    // ignored
                }
                openIncomingVideo(str);
                return;
            }
            // URIs from the two attachment providers are copied into the Download folder under
            // their display name. Any other host uses the URI path.
            if (!getIntent().getData().getHost().equals("com.fsck.k9.attachmentprovider") && !getIntent().getData().getHost().equals("gmail-ls")) {
                str = getIntent().getData().getPath();
            } else {
                try {
                    ContentResolver contentResolver = getContentResolver();
                    Uri data = getIntent().getData();
                    String str3 = "_display_name";
                    Cursor query2 = contentResolver.query(data, new String[]{str3}, null, null, null);
                    if (query2 != null) {
                        query2.moveToFirst();
                        String string = query2.getString(query2.getColumnIndex(str3));
                        query2.close();
                        // Keep only the file name so the copy stays inside the Download folder
                        if (string != null) {
                            string = new File(string).getName();
                        }
                        InputStream openInputStream = getContentResolver().openInputStream(getIntent().getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/Download/" + string);
                        // The copy uses a 1 KB buffer. read returns -1 at end of stream, and a
                        // 0-byte read writes nothing.
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = openInputStream.read(bArr);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        fileOutputStream.close();
                        openInputStream.close();
                        str = Environment.getExternalStorageDirectory().getPath() + "/Download/" + string;
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    // ignored
                }
            }
            openIncomingVideo(str);
        }
    }

    // Looks the incoming video up among the scanned ones with the URI encoding of its path.
    private void openIncomingVideo(String dataString) {
        if (dataString != null) {
            Video video = null;
            Iterator<Video> it = videos.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Video video2 = it.next();
                if (Uri.encode(video2.getPath(), "@#&=*+-_.,:!?()/~'%").replace("{", "%7b").replace("}", "%7d").equalsIgnoreCase(dataString.replace("file:///storage", "/storage").replace("file://storage", "/storage").replace("file:/storage", "/storage"))) {
                    video = video2;
                    break;
                }
            }
            if (video != null) {
                // A matched video opens inside the scanned list at its index.
                // An unmatched string is passed as a single URL.
                int indexOf = videos.indexOf(video);
                Intent intent = new Intent(this, PlayerActivity.class);
                intent.setAction("video_list");
                intent.putExtra("position", indexOf);
                startActivity(intent);
                return;
            }
            Intent intent2 = new Intent(this, PlayerActivity.class);
            intent2.setAction("video_single");
            intent2.putExtra("url", dataString);
            startActivity(intent2);
            return;
        }
    }

    // One of the two permissions is enough: either check returning 0 gives true.
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    private void requestStoragePermission() {
        // Request code 1 is the value that onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions((Activity) this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // The title is stored before it is passed to the action bar.
        this.title = charSequence;
        getSupportActionBar().setTitle(this.title);
    }

    public void setupToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    // The lint suppression covers the implicit reference this inner task holds to the activity.
    @SuppressLint({"StaticFieldLeak"})
    private class LoadVideosTask extends AsyncTask<Void, Void, ArrayList<Video>> {
        private LoadVideosTask() {
        }

        @Override
        public ArrayList<Video> doInBackground(Void... voidArr) {
            // Runs off the main thread. onPostExecute then builds the UI on the main thread.
            return VideoScanner.loadVideos(MainActivity.this);
        }

        @Override
        public void onPostExecute(ArrayList<Video> arrayList) {
            MainActivity.this.onVideosLoaded(arrayList);
            super.onPostExecute(arrayList);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
