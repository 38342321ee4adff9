// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (MediaPlayer reads the media itself).
package b.a.b.a.j;

public final class q implements t.b_2 {
    public q(String userAgent, m bandwidthMeter) {}
}
