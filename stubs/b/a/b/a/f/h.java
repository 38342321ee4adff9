// Stand-in for ExoPlayer's MetadataOutput (timed metadata from MediaPlayer).
package b.a.b.a.f;

import android.media.TimedMetaData;

public interface h {
    void onMetadata(TimedMetaData metadata);
}
