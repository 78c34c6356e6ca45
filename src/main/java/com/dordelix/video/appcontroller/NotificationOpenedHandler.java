/*
 * Acts on a tapped push notification by reading keys from its extra data. A non-empty launchURL is
 * opened by whichever app handles the link. Otherwise, if title1 and link are both non-empty,
 * BrowserActivity opens that link. The checks run in order and only the first branch that matches
 * runs.
 */
package com.dordelix.video.appcontroller;

import android.content.Intent;
import android.net.Uri;

import com.dordelix.video.BrowserActivity;
import com.dordelix.video.R;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    final MyApplication application;

    NotificationOpenedHandler(MyApplication application){
        this.application=application;
    }
    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;

        // Throwable is caught so a bad payload cannot crash the callback. getString throws
        // JSONException when a key is missing or its value cannot become a string.
        try {


        if(data!=null) {

            if(data.has("launchURL") && !data.getString("launchURL").equalsIgnoreCase("")){
                if( !data.getString("launchURL").equalsIgnoreCase("")){
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(data.getString("launchURL")));
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(i);

                }

            }else

            if(data.has("video")){
                if( !data.getString("video").equalsIgnoreCase("")){
                     String video2 = data.getString("video");
                }

            }else if(data.has("photo")){
                if( !data.getString("photo").equalsIgnoreCase("")){
                    String photo1 = data.getString("photo");




                }

            }else if(data.has("title1")&& data.has("link")) {
                try {

                    if( !data.getString("title1").equalsIgnoreCase("")&&!data.getString("link").equalsIgnoreCase("")){
                    String link1 = data.getString("link");
                    Intent intent = new Intent(application.getApplicationContext(),
                            BrowserActivity.class);

                    // The extras carry the link, a marker that the launch came from a
                    // notification, and the app name.
                    intent.putExtra("url", link1);
                        intent.putExtra("from_notification", "notification");

                        intent.putExtra("name", application.getResources().getString(R.string.app_name));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(intent);
                }


                } catch (Exception e) {

                }
            }

        }

        }catch (Throwable e){
            e.printStackTrace();
        }

        }

}
