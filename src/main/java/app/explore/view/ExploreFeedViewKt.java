/*
 * Draws a scrolling feed of cards as a lazy column and owns the state its card callbacks share.
 * Three remembered states hold alert visibility, alert message and the pending promotion id.
 * PromotionCtaLambda writes the promotion id before routing a CTA, and a sign-in/sign-up Intent is
 * started through an activity-result launcher whose callback either shows the alert or opens
 * PromotionActivity with that id. Each feed entry is drawn by FeedItemLambda between two fixed
 * items, and the static accessors let the lambda classes read and write these states.
 */
package app.explore.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.compose.Arrangements;
import app.compose.Backgrounds;
import app.compose.Colors;
import app.compose.Paddings;
import app.compose.Scopes;
import app.compose.Semantics;
import app.compose.Sizes;
import app.compose.States;

import app.di3.StringIds2;
import app.login.B2CResult;
import app.ui.components.AlertDialogsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel;
import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.navigation.NavHostController;

import androidx.activity.result.ActivityResult;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.collections.ArraysKt;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class ExploreFeedViewKt {
    /**
     * Composable entry point: all reference arguments are checked non-null, and the function
     * registers itself to be re-run with the same arguments when its restart scope is invalidated.
     */
    public static final void ExploreOrForYouContentFeed(final NavHostController navHostController, final ExploreViewModel exploreViewModel, final float headerHeight, final LazyListState lazyListState, final List<? extends ExploreFeed> forYouFeeds, final Function0 onSurveySubmit, final Function1 onSignInSignUpClicked, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(navHostController, "navHostController");
        Intrinsics.checkNotNullParameter(exploreViewModel, "exploreViewModel");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(forYouFeeds, "forYouFeeds");
        Intrinsics.checkNotNullParameter(onSurveySubmit, "onSurveySubmit");
        Intrinsics.checkNotNullParameter(onSignInSignUpClicked, "onSignInSignUpClicked");
        // Opens a restart group that endRestartGroup closes at the end; the scope it returns is
        // given the re-run lambda.
        Composer composer = parentComposer.startRestartGroup(1396994747);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1396994747, changed, -1, "com.sydenex.android.ccnamobileapp.explore.view.ExploreOrForYouContentFeedView (JustForYouTabScreen.kt:74)");
        }
        // The current Android Context, used to start activities from the callbacks and captured by
        // the feed item handlers.
        final Context appContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-492369756);
        Object rememberedVisible = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The state is created only when the slot is still empty on first composition and reused
        // afterwards, so it survives recompositions; visibility starts false.
        if (rememberedVisible == companion.getEmpty()) {
            rememberedVisible = States.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(rememberedVisible);
        }
        composer.endReplaceableGroup();
        final MutableState visibleState = (MutableState) rememberedVisible;
        composer.startReplaceableGroup(-492369756);
        Object rememberedMessage = composer.rememberedValue();
        if (rememberedMessage == companion.getEmpty()) {
            // The message starts empty, and an empty message makes the dialog fall back to the
            // default error text.
            rememberedMessage = States.mutableStateOf$default("", null, 2, null);
            composer.updateRememberedValue(rememberedMessage);
        }
        composer.endReplaceableGroup();
        final MutableState messageState = (MutableState) rememberedMessage;
        composer.startReplaceableGroup(-492369756);
        Object rememberedPromotionId = composer.rememberedValue();
        if (rememberedPromotionId == companion.getEmpty()) {
            // The promotion id starts empty and is overwritten by PromotionCtaLambda before each
            // promotion CTA is routed.
            rememberedPromotionId = States.mutableStateOf$default("", null, 2, null);
            composer.updateRememberedValue(rememberedPromotionId);
        }
        composer.endReplaceableGroup();
        final MutableState promotionIdState = (MutableState) rememberedPromotionId;

        // On RESULT_OK: statuses other than 0 and 3 show the alert, status 0 opens the promotion.
        final class LauncherResultCallback extends Lambda implements Function1 {
            public LauncherResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ActivityResult) o);
                return Unit.INSTANCE;
            }

            /**
             * Any other result code, a missing data Intent or a missing "Result" extra leaves
             * nothing to do.
             */
            public final void invoke(ActivityResult activityResult) {
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    B2CResult result = null;
                    // From API 33 the typed getParcelableExtra overload is used; older releases
                    // only have the untyped one, whose result is cast.
                    if (sdkInt >= 33) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            result = intent.getParcelableExtra("Result", B2CResult.class);
                        }
                    } else {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            result = (B2CResult) intent.getParcelableExtra("Result");
                        }
                    }
                    if (result != null) {
                        // Example: code 5 shows the alert with the result's message (a null
                        // message becomes empty, so the default text shows), code 0 opens the
                        // promotion, and code 3 does nothing.
                        if (!ArraysKt.contains(new Integer[]{0, 3}, result.getCode())) {
                            String message = result.getMessage();
                            accessSetMessage(messageState, message == null ? "" : message);
                            accessSetVisible(visibleState, true);
                        } else if (result.getCode() == 0) {
                            Intent intent = new Intent(appContext, PromotionActivity.class);
                            // Reads the id PromotionCtaLambda stored before the launch; if the CTA
                            // had no action value, this is the empty string.
                            intent.putExtra("PROMOTION_ID", accessGetPromotionId(promotionIdState));
                            appContext.startActivity(intent);
                        }
                    }
                }
            }
        }
        // Registers the launcher with this composition; PromotionIntentLambda launches
        // sign-in/sign-up Intents through it so the callback above receives their result.
        final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultCallback(), composer, 8);
        composer.startReplaceableGroup(1302748314);
        // The alert is composed only while the visible state is true, and setting it false removes
        // the dialog on the next recomposition.
        if (getVisible(visibleState)) {
            String title = StringResources_androidKt.stringResource(StringIds2.error_dialog_title, composer, 0);
            composer.startReplaceableGroup(1302748453);
            String message = getMessage(messageState);
            if (message.length() == 0) {
                message = StringResources_androidKt.stringResource(StringIds2.error_dialog_message, composer, 0);
            }
            composer.endReplaceableGroup();
            // By these properties neither back press nor a tap outside dismisses the dialog, and
            // its secure flag follows the parent window.
            DialogProperties properties = new DialogProperties(false, false, SecureFlagPolicy.Inherit);
            composer.startReplaceableGroup(1157296644);
            // The dismiss action is rebuilt when the composer reports the visible state object as
            // changed; otherwise it is reused from the slot.
            boolean visibleChanged = composer.changed(visibleState);
            Object onDismiss = composer.rememberedValue();
            if (visibleChanged || onDismiss == companion.getEmpty()) {
                final class DismissDialogAction extends Lambda implements Function0 {
                    public DismissDialogAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        // Clearing visibility hides the dialog; the message stays until the next
                        // failing result overwrites it.
                        accessSetVisible(visibleState, false);
                    }
                }
                onDismiss = new DismissDialogAction();
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            AlertDialogsKt.showSimpleAlert(title, message, null, properties, (Function0) onDismiss, composer, 3072, 4);
        }
        composer.endReplaceableGroup();

        final class BuildLazyColumnLambda extends Lambda implements Function1 {
            public BuildLazyColumnLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope lazyColumnScope) {
                // Builds the list content: one fixed item from JustForYouComposables, then one
                // item per feed entry, then a second fixed item.
                Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
                JustForYouComposables singletons = JustForYouComposables.INSTANCE;
                Scopes.item$default(lazyColumnScope, null, null, singletons.getLambda1(), 3, null);
                EmptyKeyLambda contentType = EmptyKeyLambda.INSTANCE;
                // No key function is given, so items are identified by position, and every content
                // type is null through EmptyKeyLambda. Each entry is drawn by FeedItemLambda with
                // the callbacks, shared states and launcher captured here, and it indexes the same
                // list whose size sets the count.
                lazyColumnScope.items(forYouFeeds.size(), null, new ItemContentTypeLambda(contentType, forYouFeeds),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeedItemLambda(forYouFeeds, onSignInSignUpClicked, changed, onSurveySubmit, exploreViewModel, appContext, promotionIdState, launcher, navHostController)));
                Scopes.item$default(lazyColumnScope, null, null, singletons.getLambda2(), 3, null);
            }
        }
        // The padding derived from headerHeight is headerHeight + 2 when headerHeight is at least
        // 205 and 207 otherwise, so it never falls below 207: 205 gives 207, 300 gives 302, and
        // 100 gives 207. The column fills the width, has a transparent background, carries
        // FeedSemanticsLambda's semantics, uses the caller's lazyListState and spaces items by 24.
        LazyDslKt.LazyColumn(Semantics.semantics$default(Backgrounds.background$default(Paddings.padding$default(Sizes.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, Float.compare(headerHeight, 205) >= 0 ? 2.0f + headerHeight : 207, 0.0f, 0.0f, 13, null), Colors.getTransparent(), null, 2, null), false, FeedSemanticsLambda.INSTANCE, 1, null), lazyListState, null, false, Arrangements.spacedBy(24), null, null, false, new BuildLazyColumnLambda(), composer, changed >> 6 & 0x70 | 0x6000, 236);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the composer returns no scope, there is nothing to re-run.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class FeedContentRenderLambda extends Lambda implements Function2 {
                public FeedContentRenderLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-runs this composable with the same captured arguments and the caller's
                    // flags passed through updateChangedFlags.
                    ExploreOrForYouContentFeed(navHostController, exploreViewModel, headerHeight, lazyListState, forYouFeeds, onSurveySubmit, onSignInSignUpClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new FeedContentRenderLambda());
        }
    }

    /**
     * The state must hold a Boolean, or the cast fails; the visible state is created with
     * Boolean.FALSE.
     */
    public static final boolean getVisible(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setVisible(MutableState state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }

    /**
     * Message and promotion id are separate String states of the same shape, so swapping them
     * would send alert text as a promotion id.
     */
    public static final String getMessage(MutableState state) {
        return (String) state.getValue();
    }

    public static final void setMessage(MutableState state, String message) {
        state.setValue(message);
    }

    public static final String getPromotionId(MutableState state) {
        return (String) state.getValue();
    }

    public static final void setPromotionId(MutableState state, String promotionId) {
        state.setValue(promotionId);
    }

    // Forwarders used by the feed's lambda classes.
    public static final void accessSetVisible(MutableState state, boolean visible) {
        setVisible(state, visible);
    }

    public static final void accessSetMessage(MutableState state, String message) {
        setMessage(state, message);
    }

    public static final String accessGetPromotionId(MutableState state) {
        return getPromotionId(state);
    }

    public static final void accessSetPromotionId(MutableState state, String promotionId) {
        setPromotionId(state, promotionId);
    }
}
