/*
 * Receives the YouTube player once initialization finishes. On a fresh start it stores the player
 * in MainActivity, loads the video named by VIDEO_KEY with the fullscreen button enabled, and
 * passes the player to the bottom fragment.
 */
package com.dordelix.video;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class YoutubeInitListener implements YouTubePlayer.OnInitializedListener {
    final MainActivity mainActivity;

    YoutubeInitListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // For a restored player none of this runs, so the activity keeps whatever youtubePlayer it
        // already held.
        if (!wasRestored) {
            this.mainActivity.youtubePlayer = youTubePlayer;
            this.mainActivity.youtubePlayer.loadVideo(this.mainActivity.VIDEO_KEY);
            this.mainActivity.youtubePlayer.setShowFullscreenButton(true);
            this.mainActivity.bottomYoutubeViewFragment.setYoutubeplayer(this.mainActivity.youtubePlayer);
        }
    }

    /**
     * Initialization errors are ignored, so this listener leaves youtubePlayer unset.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
    }
}
