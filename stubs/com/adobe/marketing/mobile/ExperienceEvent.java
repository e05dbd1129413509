// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {

    public static class Builder {
        public Builder setXdmSchema(Map<String, Object> xdm) {
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent();
        }
    }
}
