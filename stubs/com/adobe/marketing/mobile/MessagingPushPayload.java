// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/** Reads the fields of an Adobe push message from its data map (keys "adb_*" as the SDK names them). */
public class MessagingPushPayload {
    private final Map<String, String> data;

    public MessagingPushPayload(Map<String, String> data) {
        this.data = data != null ? data : new HashMap<>();
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getBody() {
        return data.get("adb_body");
    }

    public String getSound() {
        return data.get("adb_sound");
    }

    public String getImageUrl() {
        return data.get("adb_image");
    }

    public String getActionUri() {
        return data.get("adb_uri");
    }
}
