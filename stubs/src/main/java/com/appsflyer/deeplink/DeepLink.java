package com.appsflyer.deeplink;

/** Stand-in for the AppsFlyer SDK's resolved deep link: its deep_link_value. */
public final class DeepLink {
    private final String deepLinkValue;

    public DeepLink(String deepLinkValue) {
        this.deepLinkValue = deepLinkValue;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }
}
