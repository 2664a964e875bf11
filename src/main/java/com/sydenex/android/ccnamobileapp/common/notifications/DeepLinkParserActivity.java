/*
 * Activity launched to handle a link. If the starting intent has no data URI, it opens
 * SplashActivity. Otherwise it passes the URI to DeepLinkHandler, reports the intent's title and
 * body extras to analytics on a separate thread, and finishes. It finishes in both cases, so it
 * never stays on the back stack.
 */
package com.sydenex.android.ccnamobileapp.common.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity;

import app.notifications.DeepLinkHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkParserActivity extends ComponentActivity {
    // Reports the title and body carried by the intent's extras to analytics.
    public static final void logDeepLinkAnalytics(Intent $intent) {
        Intrinsics.checkNotNullParameter($intent, "$intent");
        // screen_name starts empty and ends up holding the body extra. Title falls back to the
        // same empty string, so analytics never receives null from here.
        String screen_name = "";
        String title = $intent.getExtras() != null ? $intent.getExtras().getString("title") : null;
        if (title == null) {
            title = screen_name;
        }
        String body = $intent.getExtras() != null ? $intent.getExtras().getString("body") : null;
        if (body != null) {
            screen_name = body;
        }
        // The body goes in as the first argument and the title as the second, the same order
        // PlusOneFirebaseMessagingService uses.
        PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logNotificationReceived(screen_name, title);
    }

    public final void logDeepLinkAsync(final Intent intent) {
        // Each call starts a new plain thread, so onCreate can finish without waiting for the
        // analytics call.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                DeepLinkParserActivity.logDeepLinkAnalytics(intent);
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no data URI there is nothing to route, so the user goes to the splash screen.
        if (getIntent() == null || getIntent().getData() == null) {
            Intent i = new Intent(this, SplashActivity.class);
            startActivity(i);
            finish();
            return;
        }
        // handleUri runs before finish, and finish comes last, so the handler can still use this
        // activity during that call.
        new DeepLinkHandler(this, getIntent().getData()).handleUri();
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        logDeepLinkAsync(intent2);
        finish();
    }
}
