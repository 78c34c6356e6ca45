// Stand-in for the OneSignal 3 SDK and the push service behind it (Google's push libraries and OneSignal's
// servers cannot be had here): startInit's builder keeps the handlers; deliverPush and openPush play the
// push service's part, handing a push with the given additional data to them.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    static NotificationReceivedHandler receivedHandler;
    static NotificationOpenedHandler openedHandler;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Exists only in this stub, and init must have set a received handler first.
     */
    public static void deliverPush(JSONObject additionalData) {
        receivedHandler.notificationReceived(new OSNotification(additionalData));
    }

    public static void openPush(JSONObject additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification(additionalData);
        openedHandler.notificationOpened(result);
    }

    public static class Builder {
        NotificationReceivedHandler receivedHandler;
        NotificationOpenedHandler openedHandler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        /**
         * The option is ignored here.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public void init() {
            OneSignal.receivedHandler = this.receivedHandler;
            OneSignal.openedHandler = this.openedHandler;
        }
    }
}
