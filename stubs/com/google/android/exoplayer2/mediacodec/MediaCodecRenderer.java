// Stand-in for ExoPlayer's MediaCodecRenderer (its decoder error; MediaPlayer reports none of these).
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecRenderer {
    /** Decoder initialization error: the MIME type, the decoder name, whether a secure decoder was needed. */
    public static class DecoderInitializationException extends Exception {
        public String mimeType;
        public String decoderName;
        public boolean secureDecoderRequired;
    }
}
