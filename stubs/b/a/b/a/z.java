// Stand-in for ExoPlayer's PlaybackParameters (only named by a listener method the stand-in never calls).
package b.a.b.a;

public final class z {}
