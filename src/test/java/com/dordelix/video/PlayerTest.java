package com.dordelix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.junit.Test;

public class PlayerTest extends ServerTest {

    MainActivity playFirstOldVideo() throws Exception {
        this.answers.put("Sapna Old Videos|null", page(null, "old1", "old2"));
        this.answers.put("Sapna Choudhary Videos|null", page(null, "app1", "app2"));
        MainActivity activity = startMain();
        activity.SearchData("Sapna Old Videos");
        idle();
        waitFor(() -> feedList(activity).getChildCount() == 2);
        feedList(activity).getChildAt(0).performClick();
        settle(activity.draggablePanel);
        return activity;
    }

    static String playing(MainActivity activity) {
        return ((YouTubePlayerSupportFragment.Player) activity.youtubePlayer).videoId;
    }

    @Test
    public void aFeedRowPlaysInTheMaximizedPanelAndTheBottomListUsesTheSamePlayer() throws Exception {
        MainActivity activity = playFirstOldVideo();
        assertEquals(View.VISIBLE, activity.draggablePanel.getVisibility());
        assertTrue(activity.draggablePanel.isMaximized());
        assertEquals("old1", activity.VIDEO_KEY);
        assertEquals("old1", playing(activity));
        assertTrue(activity.youtubePlayer.isPlaying());
        YouTubePlayer player = activity.youtubePlayer;

        feedList(activity).getChildAt(1).performClick();
        assertSame(player, activity.youtubePlayer);
        assertEquals("old2", playing(activity));

        RecyclerView bottomList = (RecyclerView) activity.bottomYoutubeViewFragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> bottomList.getChildCount() == 2);
        bottomList.getChildAt(1).performClick();
        assertSame(player, activity.youtubePlayer);
        assertEquals("app2", playing(activity));
    }

    @Test
    public void closingThePanelToTheLeftPausesTheVideoAndHidesThePanel() throws Exception {
        MainActivity activity = playFirstOldVideo();
        activity.draggablePanel.closeToLeft();
        settle(activity.draggablePanel);
        assertFalse(activity.youtubePlayer.isPlaying());
        assertEquals(View.GONE, activity.draggablePanel.getVisibility());
    }

    @Test
    public void aNavigationItemMinimizesAMaximizedPanel() throws Exception {
        MainActivity activity = playFirstOldVideo();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.sapna_in_big_boss);
        settle(activity.draggablePanel);
        assertTrue(activity.draggablePanel.isMinimized());
        assertTrue(activity.youtubePlayer.isPlaying());
    }
}
