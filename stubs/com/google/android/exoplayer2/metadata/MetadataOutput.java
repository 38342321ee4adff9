// Stand-in for ExoPlayer's MetadataOutput (timed metadata from MediaPlayer).
package com.google.android.exoplayer2.metadata;

import android.media.TimedMetaData;

public interface MetadataOutput {
    void onMetadata(TimedMetaData metadata);
}
