package com.solriro.videoplayer.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Lets the user pick one track of a renderer; the choice becomes the track selector's override.
 */
public class TrackSelectionHelper {
    private final DefaultTrackSelector trackSelector;

    // Each track is a group of its own, so no adaptive selection is built from the factory.
    public TrackSelectionHelper(DefaultTrackSelector trackSelector,
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.trackSelector = trackSelector;
    }

    public void showSelectionDialog(Activity activity, CharSequence title,
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        String[] items = new String[groups.length];
        for (int group = 0; group < groups.length; group++) {
            items[group] = "Track " + (group + 1) + " (" + groups.language[group] + ")";
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, trackSelector.getSelectionOverride(rendererIndex),
                        (dialog, which) -> {
                            trackSelector.setSelectionOverride(rendererIndex, which);
                            dialog.dismiss();
                        })
                .show();
    }
}
