// Stand-in for ExoPlayer's DefaultRenderersFactory (the context the MediaPlayer renderer plays in).
package b.a.b.a;

import android.content.Context;

import b.a.b.a.c.m;
import b.a.b.a.c.q;

public final class g_2 {
    final Context context;

    public g_2(Context context, m<q> drmSessionManager, int extensionRendererMode) {
        this.context = context;
    }
}
