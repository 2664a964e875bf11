/*
 * Renders one feed entry inside the lazy column. It looks up the entry by index in the captured
 * list, picks a card composable by the entry's runtime type and wires that card's clicks to a
 * matching handler. Promotion cards get PromotionCtaLambda with the shared promotion-id state and
 * result launcher, and content, brand, carousel and freestyle cards get handlers that route their
 * CTA. Sign-in and survey cards get remembered wrappers around the screen's callbacks. Whether to
 * skip is decided first, from the changed flags.
 */
package app.explore.view;

import android.content.Context;

import app.cards.BrandCardView;
import app.cards.CommonContentCard;
import app.cards.FreestyleCardViewKt;
import app.cards.HappyHourCardKt;
import app.cards.HorizontalCarouselView;
import app.cards.SignInSignUpCardKt;
import app.survey.SurveyCardKt;

import com.sydenex.android.ccnamobileapp.explore.models.BrandCard;
import com.sydenex.android.ccnamobileapp.explore.models.CarouselCard;
import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;
import com.sydenex.android.ccnamobileapp.explore.models.FreestyleCard;
import com.sydenex.android.ccnamobileapp.explore.models.PromotionCard;
import com.sydenex.android.ccnamobileapp.explore.models.SignInSignUpCard;
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class FeedItemLambda extends Lambda implements Function4 {
    /**
     * The same list whose size set the item count, so each index passed in lies within it while
     * the list is unchanged.
     */
    public final List feeds;
    public final Function1 onSignInSignUpClicked;
    public final int changed;
    public final Function0 onSurveySubmit;
    public final ExploreViewModel exploreViewModel;
    public final Context context;
    public final MutableState promotionIdState;
    public final ManagedActivityResultLauncher launcher;
    public final NavHostController navHostController;

    public FeedItemLambda(List feeds, Function1 onSignInSignUpClicked, int changed, Function0 onSurveySubmit, ExploreViewModel exploreViewModel, Context context, MutableState promotionIdState, ManagedActivityResultLauncher launcher,
            NavHostController navHostController) {
        super(4);
        this.feeds = feeds;
        this.onSignInSignUpClicked = onSignInSignUpClicked;
        this.changed = changed;
        this.onSurveySubmit = onSurveySubmit;
        this.exploreViewModel = exploreViewModel;
        this.context = context;
        this.promotionIdState = promotionIdState;
        this.launcher = launcher;
        this.navHostController = navHostController;
    }

    /**
     * Called by the lazy list for each composed index with the item scope, the composer and the
     * item's changed flags.
     */
    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // When the caller left a parameter's change bits unset, the composer is asked whether the
        // value changed and the answer is merged into dirty; otherwise the caller's bits are kept.
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When the dirty bits match the skip pattern and the composer is skipping, the item's
        // group is skipped whole and nothing below runs.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // Pick the card composable for the feed item's type.
            ExploreFeed feed = (ExploreFeed) feeds.get(index);
            // Checks run in order and the first matching type wins. Each branch has its own
            // replaceable group key, so slots don't mix when the type at an index changes.
            if (feed instanceof SignInSignUpCard) {
                composer.startReplaceableGroup(1662804697);
                SignInSignUpCard card = (SignInSignUpCard) feed;
                composer.startReplaceableGroup(1157296644);
                boolean callbackChanged = composer.changed(onSignInSignUpClicked);
                Object onClick = composer.rememberedValue();
                // The wrapper is remembered and recreated only when the screen's callback changes,
                // so the card gets a stable lambda across recompositions.
                if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SignInSignUpClickLambda(onSignInSignUpClicked);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                SignInSignUpCardKt.SignInSignUpCardItem(card, (Function1) onClick, composer, 8);
                composer.endReplaceableGroup();
            } else if (feed instanceof SurveyAPIResponse) {
                composer.startReplaceableGroup(1662804917);
                SurveyAPIResponse response = (SurveyAPIResponse) feed;
                composer.startReplaceableGroup(1157296644);
                boolean callbackChanged = composer.changed(onSurveySubmit);
                Object onSubmit = composer.rememberedValue();
                // Same remember-by-callback rule as the sign-in branch.
                if (callbackChanged || onSubmit == Composer.Companion.getEmpty()) {
                    onSubmit = new SurveySubmitLambda(onSurveySubmit);
                    composer.updateRememberedValue(onSubmit);
                }
                composer.endReplaceableGroup();
                SurveyCardKt.SurveyCardItem(response, (Function0) onSubmit, composer, 8);
                composer.endReplaceableGroup();
            } else if (feed instanceof PromotionCard) {
                composer.startReplaceableGroup(1662805081);
                // Built anew on each composition; it needs the promotion-id state and the launcher
                // so a sign-in result can reopen this promotion.
                HappyHourCardKt.HappyHourCard((PromotionCard) feed, exploreViewModel, new PromotionCtaLambda(context, promotionIdState, launcher), composer, 72);
                composer.endReplaceableGroup();
            } else if (feed instanceof FreestyleCard) {
                composer.startReplaceableGroup(1662805907);
                // The whole-card click routes the card's own action button, so this handler takes
                // the feed item rather than an action.
                FreestyleCardViewKt.FreestyleCardView((FreestyleCard) feed, new FreestyleCardClickLambda(context, feed, itemScope, navHostController), composer, 8);
                composer.endReplaceableGroup();
            } else if (feed instanceof ContentCard) {
                composer.startReplaceableGroup(1662806556);
                // Content, brand and carousel handlers are also rebuilt on each composition; the
                // content card handler keeps the feed item to title the Intent.
                CommonContentCard.ContentCardView((ContentCard) feed, new ContentCardCtaLambda(context, itemScope, feed, navHostController), composer, 8);
                composer.endReplaceableGroup();
            } else if (feed instanceof BrandCard) {
                composer.startReplaceableGroup(1662807447);
                BrandCardView.ShowBrandCard((BrandCard) feed, new BrandCardCtaLambda(context), composer, 8);
                composer.endReplaceableGroup();
            } else if (feed instanceof CarouselCard) {
                composer.startReplaceableGroup(1662808214);
                // The carousel supplies an action and a title per click, so this handler takes no
                // feed item.
                HorizontalCarouselView.Carousel((CarouselCard) feed, new CarouselCtaLambda(context, itemScope, navHostController), composer, 8);
                composer.endReplaceableGroup();
            } else {
                // Any other type composes an empty group: nothing is drawn, but the group
                // structure stays consistent.
                composer.startReplaceableGroup(1662809115);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
