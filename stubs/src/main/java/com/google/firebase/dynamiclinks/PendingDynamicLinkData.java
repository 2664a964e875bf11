package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for a resolved Firebase Dynamic Link: the deep link it carries. */
public final class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
