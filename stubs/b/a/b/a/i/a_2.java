// Stand-in for ExoPlayer's AdaptiveTrackSelection (its factory; MediaPlayer adapts nothing, so it holds nothing).
package b.a.b.a.i;

import b.a.b.a.j.m;

public final class a_2 {
    public static final class a_3 {
        public a_3(m bandwidthMeter) {}
    }
}
