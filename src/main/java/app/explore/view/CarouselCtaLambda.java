/*
 * Click handler for a carousel's CTA buttons: the carousel passes the tapped action and its title.
 * The action goes to CtaActionRouter.resolve with a CarouselIntentLambda carrying the title,
 * context and navigation controller, so the follow-up can either open an Intent or navigate.
 */
package app.explore.view;

import android.content.Context;

import app.deeplink.CtaActionRouter;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarouselCtaLambda extends Lambda implements Function2 {
    public final Context context;
    public final LazyItemScope itemScope;
    public final NavHostController navHostController;

    public CarouselCtaLambda(Context context, LazyItemScope itemScope, NavHostController navHostController) {
        super(2);
        this.context = context;
        this.itemScope = itemScope;
        this.navHostController = navHostController;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((CTAAction) o, (String) o1);
        return Unit.INSTANCE;
    }

    /**
     * Both arguments must be non-null; the title is captured for the Intent's CONTENT_TITLE extra.
     */
    public final void invoke(CTAAction actionButton, String title) {
        Intrinsics.checkNotNullParameter(actionButton, "actionButton");
        Intrinsics.checkNotNullParameter(title, "title");
        CtaActionRouter.resolve(context, actionButton, new CarouselIntentLambda(itemScope, title, context, navHostController));
    }
}
