// Stand-in for ExoPlayer's TrackGroupArray (the MediaPlayer tracks of one type, one group each).
package com.google.android.exoplayer2.source;

import android.media.MediaPlayer;

import java.util.Arrays;

public final class TrackGroupArray {
    /** Number of groups. */
    public final int length;
    /** MediaPlayer's index of each group's track. */
    public final int[] trackIndex;
    public final String[] language;

    /** The tracks of trackType (MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_*), or all for -1. */
    public TrackGroupArray(MediaPlayer.TrackInfo[] tracks, int trackType) {
        int[] index = new int[tracks.length];
        int count = 0;
        for (int t = 0; t < tracks.length; t++) {
            if (trackType == -1 || tracks[t].getTrackType() == trackType) {
                index[count++] = t;
            }
        }
        length = count;
        trackIndex = Arrays.copyOf(index, count);
        language = new String[count];
        for (int g = 0; g < count; g++) {
            language[g] = tracks[trackIndex[g]].getLanguage();
        }
    }
}
