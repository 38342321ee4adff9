// Stand-in for ExoPlayer's Timeline (only named by a listener method the stand-in never calls).
package com.google.android.exoplayer2;

public abstract class Timeline {}
