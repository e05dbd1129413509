// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import android.content.Intent;
import java.util.Map;

public final class Messaging {
    private Messaging() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    public static void handleNotificationResponse(Intent intent, boolean applicationOpened, String customActionId) {
    }

    /** Puts the tracking ids on the intent the way the SDK does, so the opened activity can read them. */
    public static boolean addPushTrackingDetails(Intent intent, String messageId, Map<String, String> data) {
        if (intent == null || messageId == null) {
            return false;
        }
        intent.putExtra("messageId", messageId);
        return true;
    }
}
