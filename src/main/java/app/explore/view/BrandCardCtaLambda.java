package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import fk.Unit;

import sk.Function1;

import tk.Intrinsics;
import tk.Lambda;

public final class BrandCardCtaLambda extends Lambda implements Function1 {
    public final Context context;

    public BrandCardCtaLambda(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CTAAction) o);
        return Unit.a;
    }

    /**
     * The same action goes to the result handler so its analytics label is logged once the intent
     * starts.
     */
    public final void invoke(CTAAction actionButton) {
        Intrinsics.h(actionButton, "actionButton");
        CtaActionRouter.resolve(context, actionButton, new BrandCardIntentLambda(context, actionButton));
    }
}
