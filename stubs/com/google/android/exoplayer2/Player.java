// Stand-in for ExoPlayer's Player interface (its event listener).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    /** Player events; the stand-in reports the state, the tracks and the errors. */
    interface EventListener {
        /** States: 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        default void onPlayerError(ExoPlaybackException error) {}

        default void onSeekProcessed() {}

        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}

        default void onLoadingChanged(boolean isLoading) {}

        default void onRepeatModeChanged(int repeatMode) {}

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

        default void onPositionDiscontinuity(int reason) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    }
}
