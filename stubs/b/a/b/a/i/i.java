// Stand-in for ExoPlayer's TrackSelectionArray.
package b.a.b.a.i;

public final class i {
    /** Per renderer, the group its override selects, or -1 when MediaPlayer chooses. */
    public final int[] a;

    i(int[] selected) {
        a = selected;
    }
}
