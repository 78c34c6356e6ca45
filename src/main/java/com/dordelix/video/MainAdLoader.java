/*
 * Starts loading a new interstitial for the main screen when the stored ad type equals "Admob"
 * ignoring case, mirroring AdmobInterstitialLoader.
 */
package com.dordelix.video;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class MainAdLoader implements Runnable {
    final MainActivity mainActivity;

    MainAdLoader(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        if (this.mainActivity.shrPrfs.getAdtype().equalsIgnoreCase("Admob")) {
            // Each run replaces the activity's ad and request; MainAdListener later reads
            // full_page_add, so it sees the newest ad.
            this.mainActivity.full_page_add = new InterstitialAd(mainActivity);
            this.mainActivity.full_page_add.setAdUnitId(mainActivity.ADD_ID);
            this.mainActivity.add_Request = new AdRequest.Builder().build();
            this.mainActivity.full_page_add.loadAd(mainActivity.add_Request);
            this.mainActivity.AddListener();
        }
    }
}
