/*
 * Sets up the app at start: builds the shared preferences, saves itself as a static instance, and
 * starts the push-notification client with handlers for received and opened notifications.
 * getInstance returns null until onCreate has run.
 */
package com.dordelix.video.appcontroller;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.dordelix.video.AppPreferences;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    AppPreferences sharedPrefs;
    private static MyApplication mInstance;



    public static synchronized MyApplication getInstance() {
        return mInstance;

    }


    @Override
    public void onCreate() {
        super.onCreate();
        sharedPrefs = new AppPreferences(this);
      mInstance = this;
        com.b.a.a_2.a(this, "YOUR_API_KEY");
        OneSignal.startInit(this)
        .setNotificationReceivedHandler(new NotificationReceivedHandler(this))
        .setNotificationOpenedHandler(new NotificationOpenedHandler(this))

        .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        .init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }
}
