// Stand-in for Akamai mPulse (com.akamai.mpulse, a monitoring SDK no public registry serves): takes the view
// group and the filters it is given, sends no beacon.
package com.akamai.mpulse.android;

import com.akamai.mpulse.core.filter.MPFilter;

public final class MPulse {
    private static final MPulse INSTANCE = new MPulse();
    private final FilterManager filterManager = new FilterManager();

    private MPulse() {
    }

    public static MPulse sharedInstance() {
        return INSTANCE;
    }

    public void enableNetworkMonitoring() {
    }

    public FilterManager getFilterManager() {
        return filterManager;
    }

    public void setViewGroup(String viewGroup) {
    }

    public void resetViewGroup() {
    }

    public static final class FilterManager {
        public void addBlackListFilter(String name, MPFilter filter) {
        }
    }
}
