/*
 * Full-screen start screen that asks for storage permission, wires its start and more buttons to
 * listener classes and, when online, fills a native ad slot and a banner slot. Permission is
 * requested on API levels above 21 only when neither storage permission is held, and the outcome
 * is only shown as a toast. Both ad methods take two flags: the first routes to AdManager, the
 * second to AdMob, where loadNativeAd builds an AdLoader whose listener classes receive the ad,
 * and populateNativeAdView binds a UnifiedNativeAd to its view. Back asks for confirmation in a
 * dialog, and onDestroy destroys nativeAd when it is set.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solriro.videoplayer.Ads.AdManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Iterator;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

@SuppressLint({"WrongConstant"})
public class TapToStartActivity extends AppCompatActivity {
    // The placeholder image is hidden as soon as showNativeAd requests an ad from either network.
    ImageView bImg;
    // Holds this same activity; requestStoragePermission passes it to ActivityCompat.
    private Activity activity;
    private Context context;
    private RelativeLayout bannerContainer;
    // Destroyed in onDestroy when non-null.
    UnifiedNativeAd nativeAd;
    private RelativeLayout nativeAdContainer;


    /**
     * Fill the native ad view with the ad's assets.
     */
    void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedNativeAd);

        // Video controller for the ad
        VideoController vc = unifiedNativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new TapToStartContentListener(this));
        }
    }

    // Same order as MainActivity's banner: the first flag returns after AdManager's load, the
    // second adds an AdMob banner, and any exception hides bannerContainer.
    void showBannerAd(boolean isFbAdPriority, boolean isAdmobAdPriority) {
        try {
            if (isFbAdPriority) {
                AdManager.loadNativeBannerAd(this, this.bannerContainer, new TapToStartNativeAdListener(this));
                return;
            }

            if (isAdmobAdPriority) {
                this.bannerContainer.addView(AdManager.createAdMobBanner(this, new TapToStartAdListener(this)));
            }

        } catch (Exception e) {
            this.bannerContainer.setVisibility(View.GONE);
        }
    }

    // The image is hidden before either load starts, so if the load then throws, the container is
    // hidden as well and neither shows; with both flags false nothing changes.
    final void showNativeAd(boolean isFbAdPriority, boolean isAdmobAdPriority) {
        try {
            if (isFbAdPriority) {
                bImg.setVisibility(View.GONE);
                AdManager.loadNativeAd(this, this.nativeAdContainer, new TapToStartNativeAdErrorListener(this));
                return;
            }
            if (isAdmobAdPriority) {
                bImg.setVisibility(View.GONE);
                loadNativeAd();
            }
        } catch (Exception e) {
            this.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    // One request per call; the unified listener receives the ad and the ad listener receives load
    // events, and the video options are the builder defaults.
    private void loadNativeAd() {

        AdLoader.Builder adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adLoader.forUnifiedNativeAd(new TapToStartUnifiedNativeAdListener(this));

        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adLoader.withNativeAdOptions(adOptions.build());
        adLoader.withAdListener(new TapToStartAdLoaderListener(this));

        adLoader.build().loadAd(new AdRequest.Builder().build());
    }

    // Request code 1 and the WRITE, READ order match the checks in onRequestPermissionsResult.
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    private void setClickListeners() {
        findViewById(R.id.iv_start).setOnClickListener(new TapToStartMainLauncher(this));

        findViewById(R.id.iv_more).setOnClickListener(new TapToStartClickListener(this));
    }


    // True opens a publisher search for devName and false this app's details page; the Play Store
    // app is used when one of its activities resolves the market URI, otherwise the web URL.
    public void openDeveloperPage(boolean devpage, String devName) {
        Intent intent;
        if (devpage) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + devName));
        } else {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
        }
        boolean opened = false;
        Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo info = it.next();
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = info.activityInfo;
                intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                opened = true;
                break;
            }
        }
        if (!opened) {
            if (devpage) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/search?q=pub:" + devName)));
            } else {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    }


    @Override
    public void onBackPressed() {

        // Back never closes the screen by itself: "No" only dismisses the dialog, and "Yes" is
        // handled by TapToStartExitDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Closing Activity");
        builder.setMessage("Are you sure you want to close this activity?");
        builder.setPositiveButton("Yes", new TapToStartExitDialogListener(this));
        builder.setNegativeButton("No", null);
        builder.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.taptostartactivity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.context = getApplicationContext();
        this.activity = this;

        // Requested only when neither permission is held; the scan is not started here.
        if (Build.VERSION.SDK_INT > 21 && !hasStoragePermission()) {
            requestStoragePermission();
        }
        setClickListeners();

        // Must be assigned before showNativeAd runs, since that method hides it.
        this.bImg = findViewById(R.id.iv_img);
        this.nativeAdContainer = findViewById(R.id.nativeView);
        // The network is checked separately for each slot; offline, the native container keeps its
        // layout state while the banner container is hidden.
        if (AdManager.isNetworkAvailable()) {
            showNativeAd(true, false);
        }

        this.bannerContainer = findViewById(R.id.adView);
        if (AdManager.isNetworkAvailable()) {
            showBannerAd(true, false);
        } else {
            this.bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Both results must be granted. The outcome is only shown as a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this.context, "Permission Granted, Now you can access Write External Storage.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.context, "Permission Denied, You cannot access Write External Storage.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
