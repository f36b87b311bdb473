// Stands in for OneSignal: keeps the log levels, the init builder and the ids of the init call.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    public static LOG_LEVEL logCatLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Builder mInitBuilder = new Builder(null, null);
    public static String senderId;
    public static String appId;

    /**
     * Only the two ids are kept; the context and both handlers are ignored and nothing is
     * registered.
     */
    public static void init(Context context, String googleProjectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
    }

    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler;
        public Object mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context, Object marker) {
            mContext = context;
        }
    }
}
