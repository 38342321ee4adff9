// Stand-in for ExoPlayer's MappingTrackSelector (maps MediaPlayer's tracks to renderer 0 video, 1 audio).
package com.google.android.exoplayer2.trackselection;

import android.media.MediaPlayer;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class MappingTrackSelector {
    private final SparseIntArray overrides = new SparseIntArray();
    private MappedTrackInfo mappedTrackInfo;
    private Runnable invalidationListener;

    /** The player's listener, told when an override changes. */
    public void init(Runnable listener) {
        invalidationListener = listener;
    }

    /** The tracks mapped to the renderers, or null before the player has them. */
    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return mappedTrackInfo;
    }

    /** Maps the tracks MediaPlayer reports and returns the override each renderer plays. */
    public TrackSelectionArray selectTracks(MediaPlayer.TrackInfo[] tracks) {
        mappedTrackInfo = new MappedTrackInfo(tracks);
        int[] selected = new int[mappedTrackInfo.length];
        for (int r = 0; r < selected.length; r++) {
            int group = getSelectionOverride(r);
            selected[r] = group < mappedTrackInfo.getTrackGroups(r).length ? group : -1;
        }
        return new TrackSelectionArray(selected);
    }

    public void setSelectionOverride(int rendererIndex, int groupIndex) {
        overrides.put(rendererIndex, groupIndex);
        invalidationListener.run();
    }

    /** The group chosen for the renderer, or -1. */
    public int getSelectionOverride(int rendererIndex) {
        return overrides.get(rendererIndex, -1);
    }

    /** The track groups of each renderer; length renderers. */
    public static final class MappedTrackInfo {
        public final int length;
        private final TrackGroupArray[] groups;

        MappedTrackInfo(MediaPlayer.TrackInfo[] tracks) {
            groups = new TrackGroupArray[] {
                    new TrackGroupArray(tracks, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO),
                    new TrackGroupArray(tracks, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO)};
            length = groups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return groups[rendererIndex];
        }

        /** For renderer type 2 (video) or 1 (audio): 0 no tracks, else 2 playable (MediaPlayer lists only those). */
        public int getTrackTypeRendererSupport(int rendererType) {
            return groups[2 - rendererType].length == 0 ? 0 : 2;
        }
    }
}
