package com.dordelix.video.appcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dordelix.video.AppPreferences;
import com.dordelix.video.BrowserActivity;
import com.dordelix.video.R;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aDeliveredPushSetsTheAdType() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MyApplication);
        AppPreferences preferences = new AppPreferences(application);
        OneSignal.deliverPush(new JSONObject().put("ads_type", "Facebook"));
        assertEquals("Facebook", preferences.getAdtype());
        OneSignal.deliverPush(new JSONObject().put("ads_type", "Unity"));
        assertEquals("Facebook", preferences.getAdtype());
        OneSignal.deliverPush(new JSONObject().put("ads_type", "admob"));
        assertEquals("Admob", preferences.getAdtype());
    }

    @Test
    public void openingAPushStartsItsLaunchUrlOrTheBrowserOnItsLinkOrNothing() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(application);
        OneSignal.openPush(new JSONObject().put("launchURL", "https://www.youtube.com/watch?v=abc"));
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.youtube.com/watch?v=abc", view.getDataString());

        OneSignal.openPush(new JSONObject().put("title1", "New video").put("link", "https://www.youtube.com/"));
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://www.youtube.com/", browser.getStringExtra("url"));
        assertEquals("notification", browser.getStringExtra("from_notification"));
        assertEquals(application.getString(R.string.app_name), browser.getStringExtra("name"));

        OneSignal.openPush(new JSONObject().put("launchURL", ""));
        assertNull(shadow.getNextStartedActivity());
    }
}
