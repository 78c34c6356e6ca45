package com.dordelix.video.search;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the bottom banner visible only after an ad has loaded and hides it when loading fails, so
 * no blank banner area stays on screen.
 */
class BannerAdListener extends AdListener {

    final HomeFragment homeFragment;

    BannerAdListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAdLoaded() {
        homeFragment.adView_botton1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        homeFragment.adView_botton1.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
// Code to be executed when an ad opens an overlay that
// covers the screen.
    }

    @Override
    public void onAdLeftApplication() {
// Code to be executed when the user has left the app.
    }

    @Override
    public void onAdClosed() {
// Code to be executed when the user is about to return
// to the app after tapping on an ad.
    }
}
