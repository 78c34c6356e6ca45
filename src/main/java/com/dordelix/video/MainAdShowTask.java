/*
 * Runnable posted by MainAdListener that shows the main screen's loaded interstitial on the UI
 * thread.
 */
package com.dordelix.video;

class MainAdShowTask implements Runnable {
    final MainAdListener listener;

    MainAdShowTask(MainAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.mainActivity.full_page_add.show();
    }
}
