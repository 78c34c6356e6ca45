// Stand-in for the OneSignal 3 SDK's OSNotification: a push and its payload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();

    OSNotification(JSONObject additionalData) {
        this.payload.additionalData = additionalData;
    }
}
