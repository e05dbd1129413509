// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.InvalidInitException;

public final class Identity {

    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    public static void updateIdentities(IdentityMap map) {
    }
}
