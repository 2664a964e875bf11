/*
 * Click handler for a brand card's call-to-action button. It takes the tapped CTAAction and passes
 * it, with the context, to CtaActionRouter.resolve. Along with it goes a BrandCardIntentLambda,
 * which starts the Intent it is handed.
 */
package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCardCtaLambda extends Lambda implements Function1 {
    public final Context context;

    public BrandCardCtaLambda(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CTAAction) o);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null action before anything is routed.
     */
    public final void invoke(CTAAction actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "actionButton");
        CtaActionRouter.resolve(context, actionButton, new BrandCardIntentLambda(context, actionButton));
    }
}
