// Stand-in for ExoPlayer's DefaultTrackSelector.
package b.a.b.a.i;

public final class d extends f {
    public d(b.a.b.a.i.a_2.a_3 adaptiveTrackSelectionFactory) {}
}
