/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the events the app sends (there is no Edge Network here). */
public final class Edge extends Extension {
    public static final Class<? extends Extension> EXTENSION = Edge.class;
    static final List<ExperienceEvent> sent = Collections.synchronizedList(new ArrayList<>());

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        sent.add(event);
        if (callback != null) {
            callback.onComplete(new ArrayList<>());
        }
    }

}
