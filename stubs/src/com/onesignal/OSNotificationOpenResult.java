// Stand-in for the OneSignal 3 SDK's OSNotificationOpenResult: the push that was opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
