/*
 * Follow-up callback for a brand card CTA: given an optional Intent and a route, it starts the
 * Intent and then logs the action's analytics label, and it does nothing when the Intent is null.
 */
package app.explore.view;

import android.content.Context;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCardIntentLambda extends Lambda implements Function2 {
    public final Context context;
    public final CTAAction action;

    public BrandCardIntentLambda(Context context, CTAAction action) {
        super(2);
        this.context = context;
        this.action = action;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Intent) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent, String navRoute) {
        // The route must be non-null but is otherwise ignored, so a brand card never navigates
        // inside the app.
        Intrinsics.checkNotNullParameter(navRoute, "<anonymous parameter 1>");
        if (intent != null) {
            context.startActivity(intent);
            // Logging comes after the start, so if startActivity throws, no CTA event is recorded.
            PlusOneAnalyticsFactory.INSTANCE.getAnalytics().logCtaAction(action.getAnalyticsLabel());
        }
    }
}
