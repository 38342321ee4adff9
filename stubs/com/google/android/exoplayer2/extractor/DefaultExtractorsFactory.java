// Stand-in for ExoPlayer's DefaultExtractorsFactory (MediaPlayer extracts the media itself).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {}
