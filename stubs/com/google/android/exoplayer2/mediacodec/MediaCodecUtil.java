// Stand-in for ExoPlayer's MediaCodecUtil (its decoder query error; MediaPlayer reports none of these).
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {}
}
