// Stand-in for Akamai mPulse (com.akamai.mpulse, a monitoring SDK no public registry serves).
package com.akamai.mpulse.core.filter;

public interface MPFilter {
    MPFilterResult filter(Object beacon);
}
