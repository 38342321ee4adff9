package com.solriro.videoplayer.utils;

import android.app.Activity;
import android.app.AlertDialog;

import b.a.b.a.g.F;
import b.a.b.a.i.a_2;
import b.a.b.a.i.d;
import b.a.b.a.i.f;

/**
 * Lets the user pick one track of a renderer; the choice becomes the track selector's override.
 */
public class TrackSelectionHelper {
    private final d trackSelector;

    // Each track is a group of its own, so no adaptive selection is built from the factory.
    public TrackSelectionHelper(d trackSelector, a_2.a_3 adaptiveTrackSelectionFactory) {
        this.trackSelector = trackSelector;
    }

    public void showSelectionDialog(Activity activity, CharSequence title,
            f.a_2 mappedTrackInfo, int rendererIndex) {
        F groups = mappedTrackInfo.b(rendererIndex);
        String[] items = new String[groups.b];
        for (int group = 0; group < groups.b; group++) {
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
