/*
 * Shows web content under a titled top bar. A Scaffold's top bar holds the title and a back button
 * that runs the caller's finish callback, and its body is a padded Column that hosts an Android
 * WebView for the given url. A remembered boolean state starts true, and WebViewFactory builds the
 * WebView with a WebViewPageLoadedCallback around that state. When that callback runs it sets the
 * state to false through updateLoading, so the next recomposition stops drawing the loading
 * indicator. Each remembered lambda is rebuilt only when a value it captures changes, and a
 * restart lambda registered after endRestartGroup re-enters WebViewScreen with the same arguments.
 */
package app.profile.ui;

import app.ui.components.TopAppBarComponents;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ScaffoldKt;

import theme.TextTheme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ProfileFaqScreenKt {
    /**
     * Composable entry point. changed carries three bits per parameter (title in bits 1 to 3, url
     * in 4 to 6, finish in 7 to 9) telling whether each value is known to be the same or
     * different, and bit 0 forces recomposition.
     */
    public static final void WebViewScreen(final String title, final String url, final kotlin.jvm.functions.Function0 finish, androidx.compose.runtime.Composer composer, final int changed) {
        int i;
        // All three arguments must be non-null; Intrinsics throws before any group is started if
        // one is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finish, "finish");
        // Both branches below reach endRestartGroup, which must pair with this call to keep the
        // composer's group stack balanced.
        androidx.compose.runtime.Composer screenComposer = composer.startRestartGroup(1684193442);
        // When the caller left title's bits at 0 (unknown), the composer is asked: 4 marks the
        // value changed since the last composition, 2 marks it the same; otherwise the caller's
        // bits are kept.
        if ((changed & 14) == 0) {
            i = (screenComposer.changed(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The same check for url in the next three bits (32 changed, 16 same) and, below, for
        // finish through changedInstance (256 changed, 128 same).
        if ((changed & 112) == 0) {
            i |= screenComposer.changed(url) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= screenComposer.changedInstance(finish) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low two state bits of each parameter, and 146 is 2 + 16 + 128.
        // The body is therefore skipped only when all three parameters are reported the same, no
        // forced bit is set and the composer allows skipping. A changed title gives 4 + 16 + 128,
        // which masks to 144, so the body runs.
        if ((i & 731) == 146 && screenComposer.getSkipping()) {
            screenComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1684193442, i, -1, "com.sydenex.android.ccnamobileapp.profile.view.WebViewScreen (ProfileFAQScreen.kt:38)");
            }
            // Copied into a final local so the top-bar lambda can forward title's change bits.
            final int flags = i;
            // Top-bar slot content, handed to Scaffold through a composableLambda that uses the
            // same key as its trace call.
            final class TopBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    topBar((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void topBar(androidx.compose.runtime.Composer composer2, int i2) {
                    // 11 keeps bit 0 and bits 1 and 3. A result of exactly 2 means no forced
                    // recompose and nothing changed, so the bar is left as it was when the
                    // composer allows skipping.
                    if ((i2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1778352478, i2, -1, "com.sydenex.android.ccnamobileapp.profile.view.WebViewScreen.<anonymous> (ProfileFAQScreen.kt:41)");
                    }
                    String titleText = title;
                    TextStyle titleStyle = TextTheme.getTypography().getTitleMedium();
                    kotlin.jvm.functions.Function0 finish2 = finish;
                    composer2.startReplaceableGroup(1157296644);
                    boolean finishChanged = composer2.changed(finish2);
                    // The back action is remembered in this group. A new WebViewFinishCallback is
                    // made only on first composition (the Empty sentinel) or when finish changed,
                    // so otherwise the bar receives the same instance on every pass.
                    Object onBack = composer2.rememberedValue();
                    if (finishChanged || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onBack = new WebViewFinishCallback(finish2);
                        composer2.updateRememberedValue(onBack);
                    }
                    composer2.endReplaceableGroup();
                    // Title is the bar's second argument, so its change bits move from bits 1 to 3
                    // up to bits 4 to 6. Shifting left by 3 and masking with 112 turns a changed
                    // title's 4 into 32 and a same title's 2 into 16.
                    TopAppBarComponents.TopAppBarWithBackButton(null, titleText, titleStyle, (kotlin.jvm.functions.Function0) onBack, composer2, (flags << 3) & 112, 1);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }
            // Body slot content. It receives the Scaffold's inner padding and lays out the WebView
            // and, while the page is loading, the indicator.
            final class WebViewContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public WebViewContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object itObject, Object composerObject, Object changedObject) {
                    webViewColumn((PaddingValues) itObject, (androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void webViewColumn(PaddingValues it, androidx.compose.runtime.Composer composer2, int i2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // Only the padding argument's bits are resolved here (4 changed, 2 same).
                    if ((i2 & 14) == 0) {
                        i2 |= composer2.changed(it) ? 4 : 2;
                    }
                    // A changed padding (4) has no bit inside mask 91, so the masked value cannot
                    // equal 18 and the body runs. The body is skipped only when the padding is
                    // reported the same, no recompose is forced and the composer is skipping.
                    if ((i2 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1150201933, i2, -1, "com.sydenex.android.ccnamobileapp.profile.view.WebViewScreen.<anonymous> (ProfileFAQScreen.kt:46)");
                    }
                    composer2.startReplaceableGroup(-492369756);
                    // The state is remembered with no inputs, so the initial true is created only
                    // on first composition and the same MutableState survives later passes. That
                    // shared identity lets the callback inside the WebView, built once, change
                    // what this body reads.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = app.compose.States.mutableStateOf$default(Boolean.valueOf(true), null, 2, null);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceableGroup();
                    // Stays true until the page reports that it has finished loading
                    MutableState loadingState = (MutableState) remembered;
                    // The Scaffold's inner padding keeps the column clear of the top bar.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, it);
                    String pageUrl = url;
                    // Column layout with Top arrangement and Start alignment. The groups opened
                    // from here are closed in reverse order after AndroidView.
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddedModifier);
                    // Guard that the composer's applier is an Applier; if it is not,
                    // invalidApplier is called before any node work.
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // On first composition a layout node is created from the constructor; on later
                    // passes the existing node is reused. Its measure policy and composition
                    // locals are then set.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    androidx.compose.runtime.Composer updater = composer2;
                    app.compose.Updaters.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                    app.compose.Updaters.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = uiNode.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only while inserting or when it
                    // differs from the value remembered here, so an unchanged hash causes no node
                    // update.
                    if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setHash);
                    }
                    // Applies the padded modifier to the node before its children are composed.
                    skippableUpdate.invoke(app.compose.Updaters.box(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(511388516);
                    // Both values are captured in the factory, so a change to either rebuilds it.
                    // The bitwise | makes both changed calls run on every pass, so each one keeps
                    // its own slot.
                    boolean factoryChanged = composer2.changed(loadingState) | composer2.changed(pageUrl);
                    Object factory = composer2.rememberedValue();
                    if (factoryChanged || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        factory = new WebViewFactory(pageUrl, loadingState);
                        composer2.updateRememberedValue(factory);
                    }
                    composer2.endReplaceableGroup();
                    kotlin.jvm.functions.Function1 webViewFactory = (kotlin.jvm.functions.Function1) factory;
                    composer2.startReplaceableGroup(1157296644);
                    // The update lambda captures only the url, so it is recreated only when the
                    // url changes.
                    boolean urlChanged = composer2.changed(pageUrl);
                    Object urlLoader = composer2.rememberedValue();
                    if (urlChanged || urlLoader == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        urlLoader = new WebViewUrlLoader(pageUrl);
                        composer2.updateRememberedValue(urlLoader);
                    }
                    composer2.endReplaceableGroup();
                    // AndroidView builds the WebView with the factory and then passes it to the
                    // update lambda. Because WebViewFactory and WebViewUrlLoader both call
                    // loadUrl, the url is requested at creation and again each time the update
                    // runs.
                    androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(webViewFactory, null, (kotlin.jvm.functions.Function1) urlLoader, composer2, 0, 2);
                    composer2.endReplaceableGroup();
                    // endNode closes the column, then the two enclosing groups are closed. These
                    // end calls mirror the starts above in reverse order, and moving one would
                    // unbalance the group stack.
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Read after the column is closed, so the indicator is emitted after the
                    // column in the Scaffold body. Reading the state here makes this body
                    // recompose when the callback sets it to false.
                    if (getLoading(loadingState)) {
                        app.compose.ProfileShims.LoadingIndicator(composer2, 0);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }
            // Both slot lambdas are wrapped with composableLambda under the keys their trace calls
            // use, which lets Compose track them as the same lambdas across recompositions.
            app.compose.Scaffolds.Scaffold(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(screenComposer, 1778352478, true, new TopBarContent()), null, null, null, 0, 0L, 0L, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(screenComposer, -1150201933, true, new WebViewContent()), screenComposer, 805306416, 509);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, this screen can be recomposed on its own through the lambda
        // registered below.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            final class ScreenRecomposer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ScreenRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    recomposeScreen((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void recomposeScreen(androidx.compose.runtime.Composer composer2, int i2) {
                    // Re-enters with the captured arguments. OR-ing 1 into changed sets the bit
                    // that mask 731 keeps, so a restarted call never takes the skip path.
                    ProfileFaqScreenKt.WebViewScreen(title, url, finish, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ScreenRecomposer());
        }
    }

    /**
     * Unboxes the state's Boolean. The state is created with Boolean true and written through
     * setLoading.
     */
    private static final boolean getLoading(MutableState loadingState) {
        return ((Boolean) loadingState.getValue()).booleanValue();
    }

    private static final void setLoading(MutableState loadingState, boolean loading) {
        loadingState.setValue(Boolean.valueOf(loading));
    }

    /**
     * Package-visible entry point that WebViewPageLoadedCallback uses to clear the flag, because
     * setLoading is private.
     */
    static final void updateLoading(MutableState loadingState, boolean loading) {
        setLoading(loadingState, loading);
    }
}
