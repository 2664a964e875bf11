/*
 * Opens a URL in a Custom Tab that shows the page title, enables the default share item and takes
 * its toolbar colour from the app's resources. The intent is pinned to one browser package before
 * launch, and any exception from launching is swallowed. If that package is missing or the launch
 * fails, nothing opens and the caller is not told.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.di3.ColorIds;

import androidx.browser.customtabs.CustomTabsIntent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {
    public static final CustomTabsLauncher INSTANCE = new CustomTabsLauncher();

    public final void openUrl(Context context, String url) {
        // A null context or url throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        CustomTabsIntent customTabs = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultShareMenuItemEnabled(true)
                .setToolbarColor(ContextCompat.getColor(context, ColorIds.customTabsToolbar))
                .build();
        Intrinsics.checkNotNullExpressionValue(customTabs, "build(...)");

        try {
            customTabs.intent.setPackage("com.android.chrome");
            // Uri.parse does not validate, so a malformed url reaches the launch call unchanged.
            customTabs.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
        }
    }
}
