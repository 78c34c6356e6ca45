// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (no served package; a
// renderer): a blank black view, and a player that keeps the loaded video and whether it plays.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Succeeds at once with the key ignored, whereas the real fragment can report failure.
        listener.onInitializationSuccess(this, new Player(), false);
    }

    public static class Player implements YouTubePlayer {
        public String videoId;
        boolean playing;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            this.playing = true;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public boolean isPlaying() {
            return this.playing;
        }

        @Override
        public void pause() {
            this.playing = false;
        }
    }
}
