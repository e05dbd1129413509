// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {

    public IdentityItem(String id, AuthenticatedState authenticatedState, boolean primary) {
    }
}
