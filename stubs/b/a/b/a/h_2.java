// Stand-in for ExoPlayer's ExoPlaybackException.
package b.a.b.a;

/** A player error: type a is 0 for a source, 1 for a renderer. */
public final class h_2 extends Exception {
    public final int a;

    public h_2(int type, Exception cause) {
        super(cause);
        a = type;
    }

    /** The renderer's exception. */
    public Exception a() {
        return (Exception) getCause();
    }

    /** The source's exception. */
    public Exception b() {
        return (Exception) getCause();
    }
}
