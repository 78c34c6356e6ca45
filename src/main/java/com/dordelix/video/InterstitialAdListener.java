/*
 * Shows the browser screen's interstitial as soon as it finishes loading; load failures are
 * ignored, so no ad appears and nothing retries.
 */
package com.dordelix.video;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final BrowserActivity browserActivity;

    InterstitialAdListener(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onAdLoaded() {
        if (this.browserActivity.full_page_add.isLoaded()) {
            // The show call is posted to the UI thread through InterstitialShowTask.
            this.browserActivity.runOnUiThread(new InterstitialShowTask(this));
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
