package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import d.ManagedActivityResultLauncher;

import fk.Unit;

import sk.Function1;

import tk.Lambda;

import u0.MutableState;

/**
 * CTA handler for promotion cards; it records the promotion id, then lets the router resolve the
 * action.
 */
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
        return Unit.a;
    }

    public final void invoke(CTAAction action) {
        String promotionId;
        if (action != null) {
            promotionId = action.getActionId();
        } else {
            promotionId = null;
        }
        // Stored before routing so the launcher callback opens this promotion after sign-in. A
        // null action or id stores "", which replaces any earlier id.
        ExploreFeedViewKt.accessSetPromotionId(promotionIdState, promotionId == null ? "" : promotionId);
        // A null action is passed to the router unchanged.
        CtaActionRouter.resolve(context, action, new PromotionIntentLambda(action, launcher, context));
    }
}
