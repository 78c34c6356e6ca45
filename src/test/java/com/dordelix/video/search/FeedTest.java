package com.dordelix.video.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dordelix.video.MainActivity;
import com.dordelix.video.R;
import com.dordelix.video.ServerTest;

import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

public class FeedTest extends ServerTest {
    static final String[] FIRST = {"v1", "v2", "v3", "v4", "v5", "v6", "v7", "v8", "v9", "v10"};

    static MainActivity openHitSongs() throws Exception {
        MainActivity activity = startMain();
        RecyclerView albums = (RecyclerView) activity.findViewById(R.id.fragment_container).findViewById(R.id.recycler_view);
        albums.getChildAt(1).performClick();
        waitFor(() -> feed(activity) != null && feedList(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    static void scrollToBottom(MainActivity activity) {
        NestedScrollView scroll = (NestedScrollView) feed(activity).getView().findViewById(R.id.nested_scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    static View footer(MainActivity activity) {
        RecyclerView list = feedList(activity);
        return list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void choosingACategoryListsItsFirstPageWithALoadingFooter() throws Exception {
        this.answers.put("Sapna Hit Songs|null", page("10", FIRST));
        MainActivity activity = openHitSongs();
        RecyclerView list = feedList(activity);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Title v1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Channel", ((TextView) list.getChildAt(0).findViewById(R.id.channelTitle)).getText().toString());
        assertEquals(View.VISIBLE, footer(activity).findViewById(R.id.loadmore_progress).getVisibility());
        assertEquals(View.GONE, feed(activity).getView().findViewById(R.id.main_progress).getVisibility());
    }

    @Test
    public void scrollingToTheBottomAsksForTheNextPageAndTheLastPageEndsPaging() throws Exception {
        this.answers.put("Sapna Hit Songs|null", page("10", FIRST));
        this.answers.put("Sapna Hit Songs|10", page(null, "w1", "w2"));
        MainActivity activity = openHitSongs();
        scrollToBottom(activity);
        waitFor(() -> feedList(activity).getAdapter().getItemCount() == 12);
        YoutubeViewFragment fragment = (YoutubeViewFragment) feed(activity);
        assertTrue(fragment.isLastPage);
        scrollToBottom(activity);
        idle();
        assertEquals(1, this.requests.stream().filter(s -> s.startsWith("Sapna Hit Songs|10")).count());

        View goUp = fragment.getView().findViewById(R.id.go_up);
        assertEquals(View.VISIBLE, goUp.getVisibility());
        goUp.performClick();
        settle(goUp);
        assertEquals(0, fragment.getView().findViewById(R.id.nested_scroll).getScrollY());
        assertEquals(View.GONE, goUp.getVisibility());
    }

    @Test
    public void aFailedNextPageShowsRetryInTheFooterAndRetryAsksAgain() throws Exception {
        this.answers.put("Sapna Hit Songs|null", page("10", FIRST));
        this.answers.put("Sapna Hit Songs|10", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        MainActivity activity = openHitSongs();
        scrollToBottom(activity);
        waitFor(() -> footer(activity).findViewById(R.id.loadmore_errorlayout).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_msg_unknown),
                ((TextView) footer(activity).findViewById(R.id.loadmore_errortxt)).getText().toString());

        this.answers.put("Sapna Hit Songs|10", page(null, "w1", "w2"));
        footer(activity).findViewById(R.id.loadmore_retry).performClick();
        waitFor(() -> feedList(activity).getAdapter().getItemCount() == 12);
    }

    @Test
    public void aFailedFirstPageShowsTheErrorViewWithItsCauseAndRetryAsksAgain() throws Exception {
        this.answers.put("Sapna Hit Songs|null", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        MainActivity activity = startMain();
        activity.SearchData("Sapna Hit Songs");
        idle();
        waitFor(() -> feed(activity).getView().findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        TextView cause = (TextView) feed(activity).getView().findViewById(R.id.error_txt_cause);
        assertEquals(activity.getString(R.string.error_msg_unknown), cause.getText().toString());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        feed(activity).getView().findViewById(R.id.error_btn_retry).performClick();
        waitFor(() -> cause.getText().toString().equals(activity.getString(R.string.error_msg_no_internet)));

        this.answers.put("Sapna Hit Songs|null", page(null, "v1"));
        feed(activity).getView().findViewById(R.id.error_btn_retry).performClick();
        waitFor(() -> feedList(activity).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, feed(activity).getView().findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void anErrorStatusShowsTheErrorViewOnTheFirstPageAndRetryInTheFooterOnTheNext() throws Exception {
        this.answers.put("Sapna Hit Songs|null", new MockResponse().setResponseCode(403));
        MainActivity activity = startMain();
        activity.SearchData("Sapna Hit Songs");
        idle();
        waitFor(() -> feed(activity).getView().findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);

        this.answers.put("Sapna Hit Songs|null", page("10", FIRST));
        this.answers.put("Sapna Hit Songs|10", new MockResponse().setResponseCode(403));
        feed(activity).getView().findViewById(R.id.error_btn_retry).performClick();
        waitFor(() -> feedList(activity).getAdapter().getItemCount() == 11);
        scrollToBottom(activity);
        waitFor(() -> footer(activity).findViewById(R.id.loadmore_errorlayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailureThatArrivesAfterBackLeavesTheHomeRunning() throws Exception {
        this.answers.put("Sapna Hit Songs|null", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        MainActivity activity = startMain();
        activity.SearchData("Sapna Hit Songs");
        activity.onBackPressed();
        waitFor(() -> this.requests.contains("Sapna Hit Songs|null"));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.VISIBLE, MainActivity.bottomNavigationView.getVisibility());
    }
}
