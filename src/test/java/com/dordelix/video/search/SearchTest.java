package com.dordelix.video.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dordelix.video.MainActivity;
import com.dordelix.video.R;
import com.dordelix.video.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;

public class SearchTest extends ServerTest {

    static SearchFragment openSearch(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_search);
        idle();
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    // Types the text and presses Done, as the keyboard does.
    static void searchFor(SearchFragment search, String text) {
        search.SearchAutoCTV.setText(text);
        search.SearchAutoCTV.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    static String feedTitle(MainActivity activity) {
        return feed(activity).getArguments().getString("title");
    }

    @Test
    public void typingShowsSuggestionsAndPickingOneOpensItsFeed() throws Exception {
        this.answers.put("suggest|sapna", new MockResponse().setBody("[\"sapna\",[[\"sapna hit songs\",0],[\"sapna old videos\",0]]]"));
        MainActivity activity = startMain();
        SearchFragment search = openSearch(activity);
        assertEquals(View.GONE, MainActivity.bottomNavigationView.getVisibility());
        search.SearchAutoCTV.setText("sapna");
        waitFor(() -> search.SearchAutoCTV.getAdapter() != null);
        assertEquals(2, search.SearchAutoCTV.getAdapter().getCount());
        assertEquals("sapna old videos", search.SearchAutoCTV.getAdapter().getItem(1));

        search.SearchAutoCTV.setListSelection(1);
        search.SearchAutoCTV.performCompletion();
        idle();
        assertEquals("sapna old videos", feedTitle(activity));
        waitFor(() -> this.requests.contains("sapna old videos|null"));
    }

    @Test
    public void anAnswerWithASingleSuggestionShowsIt() throws Exception {
        this.answers.put("suggest|x", new MockResponse().setBody("[\"x\",[[\"x one\",0]]]"));
        SearchFragment search = openSearch(startMain());
        search.SearchAutoCTV.setText("x");
        waitFor(() -> search.SearchAutoCTV.getAdapter() != null);
        assertEquals("x one", search.SearchAutoCTV.getAdapter().getItem(0));
    }

    @Test
    public void doneSearchesTheTypedTextButNotBlanks() {
        MainActivity activity = startMain();
        SearchFragment search = openSearch(activity);
        searchFor(search, "   ");
        assertNull(feed(activity));

        searchFor(search, "sapna ragni");
        assertEquals("sapna ragni", feedTitle(activity));
    }

    @Test
    public void clearEmptiesTheFieldAndBackClosesTheSearch() {
        MainActivity activity = startMain();
        SearchFragment search = openSearch(activity);
        search.SearchAutoCTV.setText("sapna");
        search.getView().findViewById(R.id.ic_clear).performClick();
        assertEquals("", search.SearchAutoCTV.getText().toString());

        search.getView().findViewById(R.id.search_icon_back).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container_body));
        assertEquals(View.VISIBLE, MainActivity.bottomNavigationView.getVisibility());
    }

    @Test
    public void aSearchOverAnOpenFeedListsTheTypedTextsVideos() throws Exception {
        this.answers.put("Sapna Hit Songs|null", page(null, FeedTest.FIRST));
        this.answers.put("Ghoomar|null", page(null, "g1"));
        MainActivity activity = FeedTest.openHitSongs();
        SearchFragment search = openSearch(activity);
        searchFor(search, "Ghoomar");
        waitFor(() -> feedList(activity).getAdapter().getItemCount() > 0);
        assertEquals("Ghoomar", feedTitle(activity));
        assertEquals(1, feedList(activity).getAdapter().getItemCount());
    }

    @Test
    public void theBackKeyFromTheSearchsFeedToTheHomeShowsTheBottomNavigation() {
        MainActivity activity = startMain();
        SearchFragment search = openSearch(activity);
        searchFor(search, "sapna");
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, MainActivity.bottomNavigationView.getVisibility());
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container_body));
        assertEquals(View.VISIBLE, MainActivity.bottomNavigationView.getVisibility());
    }

    @Test
    public void aVoiceResultOpensTheFeedForTheSpokenText() {
        MainActivity activity = startMain();
        openSearch(activity).getView().findViewById(R.id.search_icon_speak).performClick();
        ShadowActivity.IntentForResult voice = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(111, voice.requestCode);
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("sapna stage dance")));
        shadowOf(activity).receiveResult(voice.intent, Activity.RESULT_OK, spoken);
        idle();
        assertEquals("sapna stage dance", feedTitle(activity));
    }
}
