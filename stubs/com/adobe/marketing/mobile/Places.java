// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public final class Places {
    private Places() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    /** No points of interest are known here: the success callback gets an empty list. */
    public static void getNearbyPointsOfInterest(Location location, int limit,
            AdobeCallback<List<Object>> success, AdobeCallback<Object> error) {
        if (success != null) {
            success.call(Collections.emptyList());
        }
    }
}
