/*
 * Follow-up for a promotion CTA: a supplied Intent is launched through the activity-result
 * launcher when the action type is SIGNIN_SIGNUP, so ExploreFeedViewKt's callback gets the
 * outcome, and is started directly otherwise. A null Intent does nothing, and the route is never
 * used.
 */
package app.explore.view;

import android.content.Context;
import android.content.Intent;

import deeplink.DeepLinkType;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromotionIntentLambda extends Lambda implements Function2 {
    public final CTAAction action;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;

    public PromotionIntentLambda(CTAAction action, ManagedActivityResultLauncher launcher, Context context) {
        super(2);
        this.action = action;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Intent) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent, String navRoute) {
        // The route is only checked for null.
        Intrinsics.checkNotNullParameter(navRoute, "<anonymous parameter 1>");
        if (intent != null) {
            ActivityResultLauncher resultLauncher = launcher;
            String actionType;
            if (action != null) {
                actionType = action.getAction();
            } else {
                actionType = null;
            }
            // Sign-in/sign-up needs a result, so it goes through the launcher.
            if (Intrinsics.areEqual(actionType == null ? "" : actionType, DeepLinkType.SIGNIN_SIGNUP.toString())) {
                // The result arrives in LauncherResultCallback, which reads the promotion id
                // stored by PromotionCtaLambda.
                resultLauncher.launch(intent);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
