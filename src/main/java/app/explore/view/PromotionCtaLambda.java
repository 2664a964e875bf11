/*
 * CTA handler for promotion cards. It stores the action's value as the pending promotion id in the
 * shared state, then routes the action through CtaActionRouter.resolve. With it goes a
 * PromotionIntentLambda that may start sign-in/sign-up through the result launcher.
 */
package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class PromotionCtaLambda extends Lambda implements Function1 {
    public final Context context;
    public final MutableState promotionIdState;
    public final ManagedActivityResultLauncher launcher;

    public PromotionCtaLambda(Context context, MutableState promotionIdState, ManagedActivityResultLauncher launcher) {
        super(1);
        this.context = context;
        this.promotionIdState = promotionIdState;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CTAAction) o);
        return Unit.INSTANCE;
    }

    /**
     * The action may be null; the stored id is then empty and the null action is still routed.
     */
    public final void invoke(CTAAction action) {
        String promotionId;
        if (action != null) {
            promotionId = action.getActionValue();
        } else {
            promotionId = null;
        }
        // Must come before routing, because the launcher's result callback reads this id: a value
        // "p1" makes a successful sign-in open PromotionActivity with "p1".
        ExploreFeedViewKt.accessSetPromotionId(promotionIdState, promotionId == null ? "" : promotionId);
        CtaActionRouter.resolve(context, action, new PromotionIntentLambda(action, launcher, context));
    }
}
