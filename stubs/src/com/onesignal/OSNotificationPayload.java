// Stand-in for the OneSignal 3 SDK's OSNotificationPayload: the push's additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
