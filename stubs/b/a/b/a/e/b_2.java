// Stand-in for ExoPlayer's MediaCodecRenderer (its decoder error; MediaPlayer reports none of these).
package b.a.b.a.e;

public final class b_2 {
    /** Decoder initialization error: a the MIME type, c the decoder name, b_4 a secure decoder was needed. */
    public static class a_2 extends Exception {
        public String a;
        public String c;
        public boolean b_4;
    }
}
