/*
 * Changes the saved ad type when a received notification's extra data carries ads_type. Admob or
 * Facebook, matched ignoring case, is stored in that exact spelling. Any other value, a missing
 * key or no extra data leaves the setting unchanged.
 */
package com.dordelix.video.appcontroller;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
    final MyApplication application;

    NotificationReceivedHandler(MyApplication application){

    this.application=application;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
        JSONObject data = notification.payload.additionalData;


         if(data!=null) {
             String type = data.optString("ads_type", null);
             if (type != null) {
                 if (type.equalsIgnoreCase("Admob")) {
                       application.sharedPrefs.setAdtype("Admob");
                 }else if(type.equalsIgnoreCase("Facebook")){
                     application.sharedPrefs.setAdtype("Facebook");
                 }

             }
         }
    }
}
