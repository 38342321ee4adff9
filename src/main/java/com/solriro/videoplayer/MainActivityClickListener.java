/*
 * Click handler passing the activity and its own package name to MainActivity.rateApp.
 */
package com.solriro.videoplayer;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.rateApp(activity, activity.getPackageName());
    }
}
