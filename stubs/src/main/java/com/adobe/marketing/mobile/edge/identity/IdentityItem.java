/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {
    public final String id;
    public final AuthenticatedState authenticatedState;
    public final boolean primary;

    public IdentityItem(String id, AuthenticatedState authenticatedState, boolean primary) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("id must be non-empty");
        }
        this.id = id;
        this.authenticatedState = authenticatedState;
        this.primary = primary;
    }
}
