// Stand-in for Akamai mPulse (com.akamai.mpulse, a monitoring SDK no public registry serves): keeps the view
// group and the filters it is given, sends no beacon.
package com.akamai.mpulse.android;

import com.akamai.mpulse.core.filter.MPFilter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MPulse {
    private static final MPulse INSTANCE = new MPulse();
    private final FilterManager filterManager = new FilterManager();
    private String viewGroup;
    private boolean networkMonitoring;

    private MPulse() {
    }

    public static MPulse sharedInstance() {
        return INSTANCE;
    }

    public void enableNetworkMonitoring() {
        networkMonitoring = true;
    }

    public FilterManager getFilterManager() {
        return filterManager;
    }

    public void setViewGroup(String viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void resetViewGroup() {
        viewGroup = null;
    }

    public String getViewGroup() {
        return viewGroup;
    }

    public static final class FilterManager {
        private final Map<String, MPFilter> blackList = new LinkedHashMap<>();

        public void addBlackListFilter(String name, MPFilter filter) {
            blackList.put(name, filter);
        }

        public Map<String, MPFilter> getBlackListFilters() {
            return blackList;
        }
    }
}
