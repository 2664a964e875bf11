/*
 * Follow-up for a content card CTA: a supplied Intent is tagged with the card's title under
 * CONTENT_TITLE and started. Otherwise a non-empty route is navigated to through the
 * NavHostController. It behaves like the carousel follow-up, except that the title is read from
 * the feed item at call time.
 */
package app.explore.view;

import android.content.Context;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentCardIntentLambda extends Lambda implements Function2 {
    public final LazyItemScope itemScope;
    public final ExploreFeed feed;
    public final Context context;
    public final NavHostController navHostController;

    public ContentCardIntentLambda(LazyItemScope itemScope, ExploreFeed feed, Context context, NavHostController navHostController) {
        super(2);
        this.itemScope = itemScope;
        this.feed = feed;
        this.context = context;
        this.navHostController = navHostController;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Intent) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent, String navRoute) {
        Intrinsics.checkNotNullParameter(navRoute, "navRoute");
        Unit handled;
        if (intent != null) {
            // The cast holds because FeedItemLambda creates this callback only for ContentCard
            // items; any other feed type would throw ClassCastException here.
            intent.putExtra("CONTENT_TITLE", ((ContentCard) feed).getTitle());
            context.startActivity(intent);
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        // Without an intent, navigate inside the app; an empty route (the page INTERNAL_URL opened) stays.
        if (handled == null && !navRoute.isEmpty()) {
            // Reached only with a null Intent and a non-empty route, e.g. null and "x" navigate to
            // "x".
            navHostController.navigate(navRoute, null, null);
        }
    }
}
