// Stand-in for ExoPlayer's UnsupportedDrmException.
package b.a.b.a.c;

/** Reason a: 1 the scheme is not supported. */
public final class w extends Exception {
    public final int a;

    public w(int reason) {
        a = reason;
    }
}
