// Stand-in for ExoPlayer's TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    /** Per renderer, the group its override selects, or -1 when MediaPlayer chooses. */
    public final int[] trackSelections;

    TrackSelectionArray(int[] selected) {
        trackSelections = selected;
    }
}
