/*
 * Creates, configures and starts loading a new interstitial for the browser screen without
 * checking the stored ad type, unlike AdmobInterstitialLoader.
 */
package com.dordelix.video;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialLoader implements Runnable {
    final BrowserActivity browserActivity;

    InterstitialLoader(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void run() {
        // Overwrites any earlier ad and request; AddListener is called only after loadAd has
        // started the request.
        this.browserActivity.full_page_add = new InterstitialAd(browserActivity);
        this.browserActivity.full_page_add.setAdUnitId(browserActivity.ADD_ID);
        this.browserActivity.add_Request = new AdRequest.Builder().build();
        this.browserActivity.full_page_add.loadAd(browserActivity.add_Request);
        this.browserActivity.AddListener();
    }
}
