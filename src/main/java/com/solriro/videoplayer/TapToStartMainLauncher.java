package com.solriro.videoplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Opens MainActivity with a raw flag value added to the intent.
 */
class TapToStartMainLauncher implements View.OnClickListener {
    final TapToStartActivity activity;

    TapToStartMainLauncher(TapToStartActivity activity) {
        this.activity = activity;
    }

    /**
     * WrongConstant is suppressed because addFlags gets a literal, not a named constant.
     */
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
    }
}
