// Stands in for OneSignal under its shrunk name: keeps the log levels, the init builder and the ids of the init call.
package d.e;

import android.content.Context;

public class g2 {
    public enum p { NONE, VERBOSE }

    public enum s { Notification }

    public static p g;
    public static p f;
    public static g_2 L = new g_2(null, null);
    public static String senderId;
    public static String appId;

    public static void v(Context context, String googleProjectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
    }

    public static class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean g;
        public boolean i;
        public s j;

        public g_2(Context context, Object marker) {
            a = context;
        }
    }
}
