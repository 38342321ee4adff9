package com.solriro.videoplayer.utils;

import android.media.TimedMetaData;
import android.util.Log;

import b.a.b.a.B;
import b.a.b.a.a.m;
import b.a.b.a.c.h;
import b.a.b.a.g.F;
import b.a.b.a.g.q;
import b.a.b.a.h_2;
import b.a.b.a.i.d;
import b.a.b.a.i.f;
import b.a.b.a.i.i;
import b.a.b.a.l.r;

import java.io.IOException;
import java.util.Arrays;

/**
 * Logs the player's state, track, error, audio, video, metadata and source events it is handed.
 */
public class EventLogger implements B.b_2, m, r, b.a.b.a.f.h, q.a_2, h.a_2 {
    private static final String TAG = "EventLogger";
    private static final String[] STATES = {"IDLE", "BUFFERING", "READY", "ENDED"};

    private final d trackSelector;

    public EventLogger(d trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + playWhenReady + ", " + STATES[playbackState - 1] + "]");
    }

    @Override
    public void a(F trackGroups, i trackSelections) {
        f.a_2 mappedTrackInfo = trackSelector.b();
        for (int renderer = 0; renderer < mappedTrackInfo.a; renderer++) {
            F groups = mappedTrackInfo.b(renderer);
            Log.d(TAG, "renderer " + renderer + " tracks " + Arrays.toString(groups.language)
                    + ", override " + trackSelections.a[renderer]);
        }
    }

    @Override
    public void a(h_2 error) {
        Log.e(TAG, "playerFailed", error);
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        Log.d(TAG, "audioSessionId [" + audioSessionId + "]");
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "videoSizeChanged [" + width + ", " + height + "]");
    }

    @Override
    public void onMetadata(TimedMetaData metadata) {
        Log.d(TAG, "metadata at " + metadata.getTimestamp() + " us");
    }

    @Override
    public void onLoadError(IOException error) {
        Log.e(TAG, "loadError", error);
    }
}
