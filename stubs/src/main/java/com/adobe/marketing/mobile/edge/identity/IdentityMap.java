/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile.edge.identity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IdentityMap {
    final Map<String, List<IdentityItem>> items = new LinkedHashMap<>();

    public void addItem(IdentityItem item, String namespace) {
        List<IdentityItem> list = items.computeIfAbsent(namespace, k -> new ArrayList<>());
        list.removeIf(i -> i.id.equals(item.id));
        list.add(item);
    }

}
