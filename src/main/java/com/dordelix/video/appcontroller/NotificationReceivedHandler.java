package com.dordelix.video.appcontroller;

import com.onesignal.bd;
import com.onesignal.co;

import org.json.JSONObject;

class NotificationReceivedHandler implements co {
    final MyApplication application;

    NotificationReceivedHandler(MyApplication application){

    this.application=application;
    }

    @Override
    public void notificationReceived(bd notification) {
        JSONObject data = notification.d.f;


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
