package com.dordelix.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

// A mockwebserver in the place of YouTube: answers are set per "q|pageToken" (search) or "suggest|q".
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    protected final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startServer() throws IOException {
        this.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                String key = url.encodedPath().startsWith("/complete/") ? "suggest|" + url.queryParameter("q")
                        : url.queryParameter("q") + "|" + url.queryParameter("pageToken");
                requests.add(key);
                MockResponse answer = answers.get(key);
                return answer != null ? answer : new MockResponse().setBody("{\"items\":[]}");
            }
        });
        this.server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("youtube.api.url", this.server.url("/youtube/v3/").toString());
        System.setProperty("youtube.suggest.url", this.server.url("/complete/search").toString() + "?q=");
    }

    @After
    public void stopServer() throws IOException {
        System.clearProperty("youtube.api.url");
        System.clearProperty("youtube.suggest.url");
        this.server.shutdown();
    }

    // A search answer with the given next page token (or null) and videos.
    protected static MockResponse page(String nextPageToken, String... videoIds) {
        StringBuilder body = new StringBuilder("{");
        if (nextPageToken != null) {
            body.append("\"nextPageToken\":\"").append(nextPageToken).append("\",");
        }
        body.append("\"items\":[");
        for (int i = 0; i < videoIds.length; i++) {
            body.append(i > 0 ? "," : "").append("{\"id\":{\"videoId\":\"").append(videoIds[i])
                    .append("\"},\"snippet\":{\"title\":\"Title ").append(videoIds[i])
                    .append("\",\"channelTitle\":\"Channel\",\"thumbnails\":{\"medium\":{\"url\":\"http://127.0.0.1:1/t.jpg\"}}}}");
        }
        return new MockResponse().setBody(body.append("]}").toString());
    }

    protected static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    // The feed fragment that SearchData put into container_body.
    protected static Fragment feed(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("SearchActivity");
    }

    protected static RecyclerView feedList(MainActivity activity) {
        return (RecyclerView) feed(activity).getView().findViewById(R.id.recycler_view);
    }

    // Runs the main looper until the condition holds (5 s at most).
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets the window's animations (scrollers that move on draw) run to their end.
    protected static void settle(View view) {
        view = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.draw(canvas);
        }
    }
}
