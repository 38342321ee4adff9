/*
 * Forwards an ad load failure to its ListActivity by calling showNativeAd with both flags false.
 */
package com.solriro.videoplayer;

import com.google.android.gms.ads.AdListener;

class ListAdFailedListener extends AdListener {
    final ListActivity listActivity;

    ListAdFailedListener(ListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.listActivity.showNativeAd(false, false);
    }
}
