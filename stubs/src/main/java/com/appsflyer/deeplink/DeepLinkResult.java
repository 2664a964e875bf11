package com.appsflyer.deeplink;

/** Stand-in for the AppsFlyer SDK's deep-link result: FOUND with its link, NOT_FOUND, or ERROR with its message. */
public final class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final DeepLink deepLink;
    private final String error;

    public DeepLinkResult(DeepLink deepLink, String error) {
        this.deepLink = deepLink;
        this.error = error;
    }

    public Status getStatus() {
        if (error != null) return Status.ERROR;
        return deepLink != null ? Status.FOUND : Status.NOT_FOUND;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public String getError() {
        return error;
    }
}
