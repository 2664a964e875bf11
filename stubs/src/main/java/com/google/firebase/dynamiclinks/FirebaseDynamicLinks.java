package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links (its AAR needs the real Firebase core, which this project
 * replaces with its own stand-ins, and Play services to expand links). It resolves the long form
 * of a dynamic link locally: an intent whose data carries a "link" query parameter
 * (https://app.page.link/?link=&lt;deep link&gt;&amp;apn=...) gives that deep link; an intent
 * with no such data gives none (null), as the SDK does for an app opened without a link.
 */
public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(link != null && !link.isEmpty() ? new PendingDynamicLinkData(Uri.parse(link)) : null);
    }
}
