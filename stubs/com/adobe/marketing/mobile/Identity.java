// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    public static void syncIdentifiers(Map<String, String> identifiers, VisitorID.AuthenticationState state) {
    }
}
