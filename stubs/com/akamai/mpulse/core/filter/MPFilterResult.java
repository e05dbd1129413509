// Stand-in for Akamai mPulse (com.akamai.mpulse, a monitoring SDK no public registry serves).
package com.akamai.mpulse.core.filter;

public class MPFilterResult {
    private boolean matched;

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public boolean isMatched() {
        return matched;
    }
}
