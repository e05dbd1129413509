// Stand-in for Akamai mPulse (com.akamai.mpulse, a monitoring SDK no public registry serves).
package com.akamai.mpulse.core.filter;

public class MPFilterResult {
    public void setMatched(boolean matched) {
    }
}
