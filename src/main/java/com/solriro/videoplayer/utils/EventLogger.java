/*
 * Debug listener for an ExoPlayer instance: each callback writes one log line. onTracksChanged
 * also reads the current track mapping from the track selector given at construction, so that
 * selector must be the one the player uses.
 */
package com.solriro.videoplayer.utils;

import android.media.TimedMetaData;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.Arrays;

/**
 * Logs the player's state, track, error, audio, video, metadata and source events it is handed.
 */
public class EventLogger implements Player.EventListener, AudioRendererEventListener, VideoRendererEventListener,
        MetadataOutput, MediaSourceEventListener, DefaultDrmSessionManager.EventListener {
    private static final String TAG = "EventLogger";
    /**
     * Indexed by state minus one, because player states run from 1 for idle to 4 for ended.
     */
    private static final String[] STATES = {"IDLE", "BUFFERING", "READY", "ENDED"};

    private final DefaultTrackSelector trackSelector;

    /**
     * Kept only to query the mapped track info when tracks change.
     */
    public EventLogger(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // For example, READY is state 3, which reads STATES[2].
        Log.d(TAG, "state [" + playWhenReady + ", " + STATES[playbackState - 1] + "]");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Logs one line per renderer, pairing its track groups' language array with the selection
        // made for that renderer index.
        for (int renderer = 0; renderer < mappedTrackInfo.length; renderer++) {
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(renderer);
            Log.d(TAG, "renderer " + renderer + " tracks " + Arrays.toString(groups.language)
                    + ", override " + trackSelections.trackSelections[renderer]);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Errors are logged at error level with the stack trace attached.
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
