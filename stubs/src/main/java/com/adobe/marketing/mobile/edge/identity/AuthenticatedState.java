/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile.edge.identity;

public enum AuthenticatedState {
    AMBIGUOUS, AUTHENTICATED, LOGGED_OUT
}
