// Stand-in for ExoPlayer's MediaSource (one window, played by MediaPlayer from its Uri).
package b.a.b.a.g;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

public abstract class q {
    public final Uri uri;
    private final Handler handler;
    private final a_2 listener;

    protected q(Uri uri, Handler handler, a_2 listener) {
        this.uri = uri;
        this.handler = handler;
        this.listener = listener;
    }

    /** Posts a failure to open this source to its listener. */
    public void loadError(IOException error) {
        handler.post(() -> listener.onLoadError(error));
    }

    /** Listener of the source's load errors. */
    public interface a_2 {
        void onLoadError(IOException error);
    }
}
