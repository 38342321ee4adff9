// Stand-in for ExoPlayer's SimpleExoPlayer (a renderer; plays through android.media.MediaPlayer).
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the windows of its source one after another in a MediaPlayer. Renderer 0 is video (type 2),
 * renderer 1 audio (type 1); states are 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public class SimpleExoPlayer {
    private static final long UNSET = -9223372036854775807L;

    private final Context context;
    private final MappingTrackSelector trackSelector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openWindow = this::openWindow;
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final List<VideoRendererEventListener> videoListeners = new ArrayList<>();
    private AudioRendererEventListener audioListener;
    private MetadataOutput metadataOutput;
    private MediaSource[] windows;
    private int window;
    private long position;
    private MediaPlayer player;
    private SurfaceHolder display;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean seekable;
    private int state = 1;
    private MediaPlayer.TrackInfo[] trackInfo;
    private TrackGroupArray tracks;

    SimpleExoPlayer(Context context, MappingTrackSelector trackSelector) {
        this.context = context;
        this.trackSelector = trackSelector;
        trackSelector.init(() -> {
            if (prepared) {
                selectTracks();
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * A later listener replaces the earlier one here, while ExoPlayer adds each one to a set.
     */
    public void addAudioDebugListener(AudioRendererEventListener listener) {
        audioListener = listener;
    }

    public void addVideoDebugListener(VideoRendererEventListener listener) {
        videoListeners.add(listener);
    }

    /**
     * A later output replaces the earlier one here, while ExoPlayer keeps every output added.
     */
    public void addMetadataOutput(MetadataOutput output) {
        metadataOutput = output;
    }

    /** Prepares the source; the windows of a concatenating source play in turn. */
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        // resetPosition and resetState are ignored: every prepare restarts at the start of window
        // 0, unlike ExoPlayer, which keeps the position when resetPosition is false.
        windows = source instanceof ConcatenatingMediaSource
                ? ((ConcatenatingMediaSource) source).sources : new MediaSource[] {source};
        seekTo(0, UNSET);
    }

    /** Seeks to a window (UNSET: its start). It opens once the caller's current work is done. */
    public void seekTo(int windowIndex, long positionMs) {
        releaseMediaPlayer();
        window = windowIndex;
        position = positionMs == UNSET ? 0 : positionMs;
        handler.removeCallbacks(openWindow);
        handler.post(openWindow);
    }

    public void seekTo(long positionMs) {
        if (prepared) {
            player.seekTo((int) positionMs);
        } else {
            position = positionMs;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && playWhenReady) {
            player.start();
        } else if (prepared && player.isPlaying()) {
            player.pause();
        }
        setState(state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getCurrentWindowIndex() {
        return window;
    }

    /** Whether the current window is seekable: it was prepared. */
    public boolean isCurrentWindowSeekable() {
        // True only after the MediaPlayer has prepared, while ExoPlayer takes it from the current
        // timeline window.
        return seekable;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : UNSET;
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : position;
    }

    /** The renderer's type: 2 video, 1 audio. */
    public int getRendererType(int rendererIndex) {
        // Every index other than 0 reports audio here; in ExoPlayer the type follows the renderer
        // at that index.
        return rendererIndex == 0 ? 2 : 1;
    }

    /** Releases the MediaPlayer. */
    public void release() {
        handler.removeCallbacks(openWindow);
        releaseMediaPlayer();
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    public float videoAspectRatio() {
        return prepared && player.getVideoHeight() > 0
                ? (float) player.getVideoWidth() / player.getVideoHeight() : 0;
    }

    private void openWindow() {
        seekable = false;
        setState(2);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> {
            if (window + 1 < windows.length) {
                seekTo(window + 1, UNSET);
            } else {
                setState(4);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("MediaPlayer error " + what + ", " + extra));
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoRendererEventListener listener : videoListeners) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        if (Build.VERSION.SDK_INT >= 23 && metadataOutput != null) {
            player.setOnTimedMetaDataAvailableListener((mp, data) -> metadataOutput.onMetadata(data));
        }
        player.setDisplay(display);
        try {
            player.setDataSource(context, windows[window].uri);
            player.prepareAsync();
        } catch (Exception e) {
            fail(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    private void onPrepared() {
        prepared = true;
        seekable = true;
        if (position > 0) {
            player.seekTo((int) position);
        }
        if (playWhenReady) {
            player.start();
        }
        if (audioListener != null) {
            audioListener.onAudioSessionId(player.getAudioSessionId());
        }
        trackInfo = player.getTrackInfo();
        tracks = new TrackGroupArray(trackInfo, -1);
        selectTracks();
        setState(3);
    }

    /** Applies the audio override (MediaPlayer switches audio tracks only) and reports the tracks. */
    private void selectTracks() {
        TrackSelectionArray selections = trackSelector.selectTracks(trackInfo);
        if (selections.trackSelections[1] >= 0) {
            player.selectTrack(trackSelector.getCurrentMappedTrackInfo().getTrackGroups(1)
                    .trackIndex[selections.trackSelections[1]]);
        }
        for (Player.EventListener listener : listeners) {
            listener.onTracksChanged(tracks, selections);
        }
    }

    /** The failed source is told first, then the listeners get the player error and the idle state. */
    private void fail(IOException error) {
        if (prepared) {
            position = player.getCurrentPosition();
        }
        releaseMediaPlayer();
        windows[window].loadError(error);
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(new ExoPlaybackException(0, error));
        }
        setState(1);
    }

    private void releaseMediaPlayer() {
        if (player != null) {
            player.release();
        }
        player = null;
        prepared = false;
    }

    private void setState(int newState) {
        state = newState;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
