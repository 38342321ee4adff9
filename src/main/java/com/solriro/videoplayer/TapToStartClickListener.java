/*
 * Click handler that calls the activity's openDeveloperPage with true and a fixed studio name.
 */
package com.solriro.videoplayer;

import android.view.View;

class TapToStartClickListener implements View.OnClickListener {
    final TapToStartActivity activity;

    TapToStartClickListener(TapToStartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.openDeveloperPage(true, "sample studio");
    }
}
