// Stand-in for ExoPlayer's ExoPlayerFactory.
package b.a.b.a;

import b.a.b.a.i.d;

public final class j_2 {
    public static J a(g_2 renderersFactory, d trackSelector) {
        return new J(renderersFactory.context, trackSelector);
    }
}
