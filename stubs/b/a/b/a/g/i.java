// Stand-in for ExoPlayer's ConcatenatingMediaSource (its sources play one after another, one window each).
package b.a.b.a.g;

public final class i extends q {
    public final q[] sources;

    public i(q... sources) {
        super(null, null, null);
        this.sources = sources;
    }
}
