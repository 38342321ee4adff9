package com.solriro.videoplayer;

import android.content.DialogInterface;

/**
 * Ignores the button index which, so any button this is set on finishes the activity.
 */
class TapToStartExitDialogListener implements DialogInterface.OnClickListener {
    final TapToStartActivity activity;

    TapToStartExitDialogListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
