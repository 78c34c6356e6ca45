package com.dordelix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    static final String URL = "http://127.0.0.1:1/news";

    static BrowserActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", URL).putExtra("name", "Sapna Choudhary Videos").putExtra("from_notification", from);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void loadsTheUrlWithCookiesAcceptedAndShowsTheInterstitialForAdmob() {
        CookieManager.getInstance().setAcceptCookie(false);
        BrowserActivity activity = open("notification");
        assertEquals(URL, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertEquals("Sapna Choudhary Videos", activity.getTitle().toString());
        assertNotNull(activity.full_page_add);
        assertFalse(activity.full_page_add.isLoaded());
    }

    @Test
    public void showsNoInterstitialForFacebook() {
        new AppPreferences(RuntimeEnvironment.getApplication()).setAdtype("Facebook");
        assertNull(open("notification").full_page_add);
    }

    @Test
    public void backOpensMainActivityOnlyWhenOpenedFromANotification() {
        BrowserActivity fromNotification = open("notification");
        fromNotification.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(fromNotification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromNotification.isFinishing());

        BrowserActivity fromApp = open(null);
        fromApp.onBackPressed();
        assertNull(shadowOf(fromApp).getNextStartedActivity());
        assertTrue(fromApp.isFinishing());
    }

    @Test
    public void deleteCookiesRemovesASetCookie() {
        CookieManager.getInstance().setCookie(URL, "seen=1");
        assertEquals("seen=1", CookieManager.getInstance().getCookie(URL));
        CookieUtils.deleteCookies();
        assertNull(CookieManager.getInstance().getCookie(URL));
    }
}
