// Stand-in for ExoPlayer's PlaybackParameters (only named by a listener method the stand-in never calls).
package com.google.android.exoplayer2;

public final class PlaybackParameters {}
