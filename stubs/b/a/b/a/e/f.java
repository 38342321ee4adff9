// Stand-in for ExoPlayer's MediaCodecUtil (its decoder query error; MediaPlayer reports none of these).
package b.a.b.a.e;

public final class f {
    public static class b_2 extends Exception {}
}
