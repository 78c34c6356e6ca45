package com.dordelix.video;

import com.google.android.a.a.d;
import com.google.android.a.a.e;

class YoutubeInitListener implements d {
    final MainActivity mainActivity;

    YoutubeInitListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onInitializationSuccess(e provider, com.google.android.a.a.c_2 youTubePlayer, boolean wasRestored) {
        if (!wasRestored) {
            this.mainActivity.youtubePlayer = youTubePlayer;
            this.mainActivity.youtubePlayer.a(this.mainActivity.VIDEO_KEY);
            this.mainActivity.youtubePlayer.b(true);
            this.mainActivity.bottomYoutubeViewFragment.setYoutubeplayer(this.mainActivity.youtubePlayer);
        }
    }

    @Override
    public void onInitializationFailure(e provider, com.google.android.a.a.b_2 error) {
    }
}
