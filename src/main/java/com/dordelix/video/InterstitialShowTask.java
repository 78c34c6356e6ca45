/*
 * Runnable that shows the browser screen's interstitial, reached through the listener that
 * scheduled it; InterstitialAdListener posts it once loading succeeds.
 */
package com.dordelix.video;

class InterstitialShowTask implements Runnable {
    final InterstitialAdListener listener;

    InterstitialShowTask(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.browserActivity.full_page_add.show();
    }
}
