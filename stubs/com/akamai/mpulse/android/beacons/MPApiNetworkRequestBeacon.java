// Stand-in for Akamai mPulse (com.akamai.mpulse, a monitoring SDK no public registry serves).
package com.akamai.mpulse.android.beacons;

public class MPApiNetworkRequestBeacon {
    private final String url;

    public MPApiNetworkRequestBeacon(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
