/*
 * Shows the videos of the folder chosen in MainActivity as a text list, and opens PlayerActivity
 * on the tapped one by passing its index into the static videos list. When a network is available,
 * it also fills a native ad slot by calling showNativeAd with the Facebook flag set. Each call to
 * showNativeAd makes at most one request, and the AdMob branch runs only when that call sets the
 * AdMob flag.
 */
package com.solriro.videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.solriro.videoplayer.Ads.AdManager;
import com.solriro.videoplayer.data.Video;
import com.solriro.videoplayer.utils.BaseActivity;
import com.solriro.videoplayer.utils.PlayerActivity;

import java.util.ArrayList;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

/**
 * The videos of MainActivity.folders[position]; videos is static so that PlayerActivity plays
 * the same list.
 */
public class ListActivity extends BaseActivity {
    public static ArrayList<Video> videos;
    private RelativeLayout nativeAdContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The folder's list is assigned by reference, so PlayerActivity sees the same objects
        // MainActivity built; a missing position extra picks folder 0.
        videos = MainActivity.folders.get(getIntent().getIntExtra("position", 0)).videos;
        ArrayList<String> rows = new ArrayList<>();
        for (Video video : videos) {
            // Durations are in milliseconds, and integer division gives whole seconds for
            // formatElapsedTime, so 3000 ms becomes "00:03" and 61000 ms becomes "01:01".
            rows.add(video.getName() + "  " + DateUtils.formatElapsedTime(video.getDuration() / 1000));
        }
        ListView listView = findViewById(R.id.lvVideos);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ListActivity.this, PlayerActivity.class);
                intent.setAction("video_folder");
                // The row index equals the index in videos because rows was built in the same
                // order.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // Looked up before any ad request, because both ad paths and the exception handler write
        // to this container.
        this.nativeAdContainer = findViewById(R.id.nativeView);
        if (AdManager.isNetworkAvailable()) {
            showNativeAd(true, false);
        }
    }

    // Same rule as TapToStartActivity.showNativeAd: one network per call, and an exception hides
    // the container.
    final void showNativeAd(boolean isFbAdPriority, boolean isAdmobAdPriority) {
        try {
            if (isFbAdPriority) {
                AdManager.loadNativeAd(this, this.nativeAdContainer, new ListNativeAdListener(this));
                // Returning here stops the AdMob branch from also running in the same call.
                return;
            }
            // With both flags false, nothing is requested.
            if (isAdmobAdPriority) {
                AdLoader.Builder adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.nativeads_admob, null);
                        // The headline view is registered and filled before setNativeAd, so the ad
                        // binds to a populated view.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                        adView.setNativeAd(unifiedNativeAd);
                        // Clearing first means a repeated load replaces the old ad instead of
                        // stacking a second one.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                    }
                });
                adLoader.withAdListener(new ListAdFailedListener(this));
                adLoader.build().loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            // An exception while building either request hides the slot instead of leaving empty
            // space.
            this.nativeAdContainer.setVisibility(View.GONE);
        }
    }
}
