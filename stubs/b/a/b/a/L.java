// Stand-in for ExoPlayer's Timeline (only named by a listener method the stand-in never calls).
package b.a.b.a;

public abstract class L {}
