/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

/** Edge Identity: merges the identities the app reports into one map. */
public final class Identity extends Extension {
    public static final Class<? extends Extension> EXTENSION = Identity.class;
    static final IdentityMap current = new IdentityMap();

    public static synchronized void updateIdentities(IdentityMap map) {
        for (String namespace : map.items.keySet()) {
            for (IdentityItem item : map.items.get(namespace)) {
                current.addItem(item, namespace);
            }
        }
    }

}
