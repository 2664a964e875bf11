/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = xdm;
    }

    public static final class Builder {
        private Map<String, Object> xdm;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdm = xdm;
            return this;
        }

        public ExperienceEvent build() {
            if (xdm == null) {
                throw new IllegalStateException("XDM schema is required");
            }
            return new ExperienceEvent(xdm);
        }
    }
}
