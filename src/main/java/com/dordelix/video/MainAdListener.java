/*
 * Main-screen counterpart of InterstitialAdListener: on load it posts MainAdShowTask to the UI
 * thread to show the ad, and load failures are dropped.
 */
package com.dordelix.video;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity mainActivity;

    MainAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
        // Rechecks isLoaded, so the show task is posted only for a ready ad.
        if (this.mainActivity.full_page_add.isLoaded()) {
            this.mainActivity.runOnUiThread(new MainAdShowTask(this));
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
