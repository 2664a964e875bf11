/*
 * Builds the ordered list of seven onboarding pages, each an OnBoardingPageViewHolder that pairs a
 * Compose content lambda with string ids and an analytics name. The first five lambdas are created
 * on each call and capture the view model. The sixth and seventh come from OnBoardingSingletons
 * and are the same objects on every call. The four intro screens call viewModel.isConsentGiven()
 * inside their content, so they use the value current at each draw, not the value when the list
 * was built.
 */
package app.onboarding.view2;

import app.di3.StringIds2;

import app.onboarding.view.CausesScreenKt;
import app.onboarding.view.FreestyleScreenKt;
import app.onboarding.view.RewardsScreenKt;
import app.onboarding.view.UserConsentViewKt;
import app.onboarding.view.WelcomeScreenKt;

import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class OnBoardingPagerViewsKt {

    /**
     * viewModel must not be null. It is captured by the five local lambdas and read only when they
     * draw.
     */
    public static final List getOnBoardingPagerViews(OnBoardingViewModel viewModel, boolean isAlternate) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // Captures viewModel from the enclosing call, so each list built here gets its own
        // WelcomeLambda.
        final class WelcomeLambda extends kotlin.jvm.internal.Lambda implements Function3 {

            public WelcomeLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                // changed arrives boxed, so a null value throws when it is unboxed.
                content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Pair it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");

                // This is the same mask as in LambdaOne: when only bit 16 of bits 1, 16 and 64 is
                // set and composer.getSkipping() is true, the screen is skipped.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-226234511, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:33)");
                }

                // The flag is true while consent has not yet been given.
                WelcomeScreenKt.WelcomeScreen(!viewModel.isConsentGiven(), composer, 0, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Same shape as WelcomeLambda, but draws RewardsScreen. Its trace id matches the key it is
        // wrapped under below.
        final class RewardsLambda extends kotlin.jvm.internal.Lambda implements Function3 {

            public RewardsLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Pair it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");

                // For example, changed = 80 gives 80 & 81 = 80, not 16, so the screen is drawn
                // even when the composer is skipping. changed = 0 always draws.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1917249650, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:42)");
                }

                // Like the welcome page, this passes true while consent has not been given.
                RewardsScreenKt.RewardsScreen(!viewModel.isConsentGiven(), composer, 0, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Same shape as WelcomeLambda, but draws CausesScreen. Its trace id must stay equal to its
        // key in the list.
        final class CausesLambda extends kotlin.jvm.internal.Lambda implements Function3 {

            public CausesLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Pair it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");

                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-234233485, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:51)");
                }

                // Reads consent at draw time, so a change in the view model shows the next time
                // this runs.
                CausesScreenKt.CausesScreen(!viewModel.isConsentGiven(), composer, 0, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Same shape as WelcomeLambda, but draws FreestyleScreen. Its trace id matches its key in
        // the list.
        final class FreestyleLambda extends kotlin.jvm.internal.Lambda implements Function3 {

            public FreestyleLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Pair it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");

                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1909250676, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:60)");
                }

                FreestyleScreenKt.FreestyleScreen(!viewModel.isConsentGiven(), composer, 0, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Draws UserConsentView instead of the notifications screen. The page built from it is
        // still named "onboarding : notifications" and uses the notifications string ids. Its
        // trace id matches its list key.
        final class NotificationsLambda extends kotlin.jvm.internal.Lambda implements Function3 {

            public NotificationsLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                content((Pair) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Pair it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");

                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-242232459, changed, -1, "com.sydenex.android.ccnamobileapp.onboarding.view.uimodels.getOnBoardingPagerViews.<anonymous> (OnBoardingPageViewHolder.kt:70)");
                }

                // Unlike the other pages, this one gets the view model itself rather than
                // !viewModel.isConsentGiven().
                UserConsentViewKt.UserConsentView(viewModel, composer, 8);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Reading INSTANCE first runs OnBoardingSingletons' static block, so lambda1 and lambda2
        // are already set when the getters are called. The list order is the page order: welcome,
        // rewards, causes, freestyle, consent, notifications, navigation guide. Reordering the
        // entries reorders the pages. The five local lambdas are wrapped with tracked set to true,
        // while the two shared ones were wrapped with false.
        OnBoardingSingletons onBoardingSingletons = OnBoardingSingletons.INSTANCE;
        // Each ComposableLambdaKt.composableLambdaInstance key here equals the ComposerKt.traceEventStart id inside the matching lambda, e.g. -226234511 for
        // WelcomeLambda, so keep each pair in step. The fifth and sixth pages share all three
        // string ids and the "onboarding : notifications" name, and differ only in their view.
        // isAlternate changes only the last page's two buttons. When it is false, they fall back
        // to notificationsTextButton and navigationGuidePrimaryButton. That page's title is always
        // navigationGuideTitle.
        return CollectionsKt.listOf(
                new OnBoardingPageViewHolder(ComposableLambdaKt.composableLambdaInstance(-226234511, true, new WelcomeLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.welcomeTitle, "onboarding : welcome"),
                new OnBoardingPageViewHolder(ComposableLambdaKt.composableLambdaInstance(1917249650, true, new RewardsLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.rewardsTitle, "onboarding : rewards"),
                new OnBoardingPageViewHolder(ComposableLambdaKt.composableLambdaInstance(-234233485, true, new CausesLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.causesTitle, "onboarding : causes"),
                new OnBoardingPageViewHolder(ComposableLambdaKt.composableLambdaInstance(1909250676, true, new FreestyleLambda()), StringIds2.introPagesTextButton, StringIds2.introPagesPrimaryButton, StringIds2.freestyleTitle, "onboarding : freestyle"),
                new OnBoardingPageViewHolder(ComposableLambdaKt.composableLambdaInstance(-242232459, true, new NotificationsLambda()), StringIds2.notificationsTextButton, StringIds2.notificationsPrimaryButton, StringIds2.notificationsTitle, "onboarding : notifications"),
                new OnBoardingPageViewHolder(onBoardingSingletons.getLambda1(), StringIds2.notificationsTextButton, StringIds2.notificationsPrimaryButton, StringIds2.notificationsTitle, "onboarding : notifications"),
                new OnBoardingPageViewHolder(onBoardingSingletons.getLambda2(), isAlternate ? StringIds2.navigationGuideAlternateTextButton : StringIds2.notificationsTextButton, isAlternate ? StringIds2.navigationGuideAlternatePrimaryButton : StringIds2.navigationGuidePrimaryButton, StringIds2.navigationGuideTitle, "onboarding : navigation guide"));
    }
}
