// Stand-in for ExoPlayer's DefaultDataSourceFactory (MediaPlayer reads the media itself).
package b.a.b.a.j;

import android.content.Context;

public final class o implements g.a_2 {
    public o(Context context, m bandwidthMeter, t.b_2 httpDataSourceFactory) {}
}
