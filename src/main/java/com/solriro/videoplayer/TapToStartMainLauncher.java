/*
 * Click handler that opens MainActivity from TapToStartActivity.
 */
package com.solriro.videoplayer;

import android.content.Intent;
import android.view.View;

/**
 * Opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP added to the intent.
 */
class TapToStartMainLauncher implements View.OnClickListener {
    final TapToStartActivity activity;

    TapToStartMainLauncher(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // Activities above an existing MainActivity in the task are finished instead of being left
        // beneath a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }
}
