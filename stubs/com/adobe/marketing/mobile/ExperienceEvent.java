// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no public registry serves: only the members the app calls; analytics calls do nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private Map<String, Object> xdm;
    private Map<String, Object> data;

    public Map<String, Object> getXdmSchema() {
        return xdm;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public static class Builder {
        private final ExperienceEvent event = new ExperienceEvent();

        public Builder setXdmSchema(Map<String, Object> xdm) {
            event.xdm = xdm;
            return this;
        }

        public Builder setData(Map<String, Object> data) {
            event.data = data;
            return this;
        }

        public ExperienceEvent build() {
            return event;
        }
    }
}
