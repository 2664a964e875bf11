/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

public final class Lifecycle extends Extension {
    public static final Class<? extends Extension> EXTENSION = Lifecycle.class;
}
