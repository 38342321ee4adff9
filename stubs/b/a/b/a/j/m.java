// Stand-in for ExoPlayer's DefaultBandwidthMeter (MediaPlayer measures for itself).
package b.a.b.a.j;

public final class m {}
