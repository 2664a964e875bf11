package app.onboarding.view;

import androidx.compose.ui.node.ComposeUiNode;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import app.di3.StringIds2;
import app.di3.ViewIds;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.LayoutKt;

public abstract class WelcomeScreenKt extends Object {
    /**
     * Builds the onboarding welcome screen. shouldLogScreenView decides whether the one-time
     * analytics event is sent. Bit 0 of defaults means the caller left the argument out, and it
     * then becomes true.
     */
    public static final void WelcomeScreen(boolean shouldLogScreenView, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer current = composer.q(2126985818);
        // With the default flag set, dirty gains bits 6. For example, changed = 0 gives dirty = 6,
        // and 6 & 0xb = 2, so the skip test below can still pass.
        int defaultFlag = defaults & 1;
        if (defaultFlag != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Only runs when changed has none of the 0xe bits. current.c picks 4 or 2, so dirty is
            // 2 when it returns false and changed is 0.
            dirty = (current.c(shouldLogScreenView) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked dirty value is exactly 2 and current.t() holds.
        // Any other bit in 0xb forces a full pass.
        if ((dirty & 0xb) == 2 && current.t()) {
            current.A();
        } else {
            if (defaultFlag != 0) {
                // Reassigned only in this branch, so the skip path keeps the caller's value.
                shouldLogScreenView = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2126985818, dirty, -1,
                        "com.sydenex.android.ccnamobileapp.onboarding.view.WelcomeScreen (WelcomeScreen.kt:34)");
            }
            // Remembered flag so the screen view is logged only once
            current.e(-492369756);
            Object remembered = current.f();
            // The flag is created only when the slot holds the empty sentinel. After that, a new
            // shouldLogScreenView value no longer reaches it.
            if (remembered == androidx.compose.runtime.Composer.Companion.a()) {
                remembered = SnapshotStateKt.mutableStateOf$default(shouldLogScreenView, null, 2, null);
                current.J(remembered);
            }
            current.N();
            MutableState screenViewPending = (MutableState) remembered;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            Color.a_2 colors = Color.Companion;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.foundation.BackgroundKt.d(fillModifier, colors.f(), null, 2, null), true,
                    EmptySemanticsLambda.INSTANCE);
            // The root, header and body blocks each repeat the same opening sequence. Each needs
            // an equal number of closing calls further down, in that order.
            current.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.h();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy rootMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), current, 0);
            current.e(-1323940314);
            int rootKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rootLocals = current.F();
            ComposeUiNode.a_2 uiNode = ComposeUiNode.Companion;
            Function0 rootFactory = uiNode.a();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            if (!(current.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.s();
            if (current.n()) {
                current.m(rootFactory);
            } else {
                current.I();
            }
            androidx.compose.runtime.Composer rootUpdater = Updater.a(current);
            Updater.b(rootUpdater, rootMeasurePolicy, uiNode.e());
            Updater.b(rootUpdater, rootLocals, uiNode.g());
            Function2 rootSetKeyHash = uiNode.b();
            // Writes the key hash only when n() is true or the stored value differs, so an equal
            // hash is not applied again.
            if (rootUpdater.n() || !Intrinsics.areEqual(rootUpdater.f(), rootKeyHash)) {
                rootUpdater.J(rootKeyHash);
                rootUpdater.B(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // 40 is the header's top inset and the footer's bottom inset. 16 is every side inset,
            // and 24 is the gap between sections.
            float largeSpacing = 40;
            // Mask 13 (binary 1101) leaves start, end and bottom at their defaults, so only top =
            // 40 takes effect.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(columnScope.c(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion,
                    0.0F, androidx.compose.ui.unit.Dp.k(largeSpacing), 0.0F, 0.0F, 13, null), colors.f(), null, 2, null), alignment.g()), true, BlankDescriptionLambda.INSTANCE);
            current.e(-483455358);
            androidx.compose.ui.layout.MeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), current, 0);
            current.e(-1323940314);
            int headerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.F();
            Function0 headerFactory = uiNode.a();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(current.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.s();
            if (current.n()) {
                current.m(headerFactory);
            } else {
                current.I();
            }
            androidx.compose.runtime.Composer headerUpdater = Updater.a(current);
            Updater.b(headerUpdater, headerMeasurePolicy, uiNode.e());
            Updater.b(headerUpdater, headerLocals, uiNode.g());
            Function2 headerSetKeyHash = uiNode.b();
            if (headerUpdater.n() || !Intrinsics.areEqual(headerUpdater.f(), headerKeyHash)) {
                headerUpdater.J(headerKeyHash);
                headerUpdater.B(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeTitle, current, 0);
            TextStyle titleStyle = TextTheme.getTypography().g();
            float mediumSpacing = 16;
            androidx.compose.ui.Modifier titleModifier = columnScope.c(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.k(mediumSpacing), 0.0F,
                    androidx.compose.ui.unit.Dp.k(mediumSpacing), 0.0F, 10, null), alignment.g());
            TextKt.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, current, 0, 0, 32764);
            androidx.compose.ui.graphics.painter.Painter welcomePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.welcomeImage, current, 0);
            androidx.compose.ui.Modifier imageSize = androidx.compose.foundation.layout.SizeKt.s(modifierCompanion, androidx.compose.ui.unit.Dp.k(153));
            float sectionSpacing = 24;
            androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.BackgroundKt.d(columnScope.c(androidx.compose.foundation.layout.PaddingKt.m(imageSize,
                    0.0F, androidx.compose.ui.unit.Dp.k(sectionSpacing), 0.0F, androidx.compose.ui.unit.Dp.k(mediumSpacing), 5, null), alignment.g()), colors.f(), null, 2, null);
            androidx.compose.ui.layout.ContentScale.Companion contentScales = androidx.compose.ui.layout.ContentScale.Companion;
            androidx.compose.ui.layout.ContentScale imageScale = contentScales.c();
            androidx.compose.foundation.ImageKt.Image(welcomePainter, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeImageDescription, current, 0), imageModifier, null, imageScale, 0.0F, null, current, 24584, 104);
            // These four calls balance the header block's four opening calls. A missing or extra
            // one shifts every later block.
            current.N();
            current.O();
            current.N();
            current.N();
            androidx.compose.ui.Modifier bodyModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(columnScope.c(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion,
                    0.0F, androidx.compose.ui.unit.Dp.k(8), 0.0F, 0.0F, 13, null), colors.f(), null, 2, null), alignment.g()), true, BlankDescriptionLambdaB.INSTANCE);
            current.e(-483455358);
            androidx.compose.ui.layout.MeasurePolicy bodyMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), current, 0);
            current.e(-1323940314);
            int bodyKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap bodyLocals = current.F();
            Function0 bodyFactory = uiNode.a();
            Function3 bodyContent = LayoutKt.modifierMaterializerOf(bodyModifier);
            if (!(current.v() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.s();
            if (current.n()) {
                current.m(bodyFactory);
            } else {
                current.I();
            }
            androidx.compose.runtime.Composer bodyUpdater = Updater.a(current);
            Updater.b(bodyUpdater, bodyMeasurePolicy, uiNode.e());
            Updater.b(bodyUpdater, bodyLocals, uiNode.g());
            Function2 bodySetKeyHash = uiNode.b();
            if (bodyUpdater.n() || !Intrinsics.areEqual(bodyUpdater.f(), bodyKeyHash)) {
                bodyUpdater.J(bodyKeyHash);
                bodyUpdater.B(bodyKeyHash, bodySetKeyHash);
            }
            bodyContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            float headlineTop = androidx.compose.ui.unit.Dp.k(sectionSpacing);
            androidx.compose.ui.Modifier headlineModifier = columnScope.c(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.k(mediumSpacing), headlineTop,
                    androidx.compose.ui.unit.Dp.k(mediumSpacing), 0.0F, 8, null), alignment.g());
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeHeadline, current, 0), headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextTheme.getTypography().n(), current, 0, 0, 32764);
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.welcomeMessage, current, 0);
            TextStyle messageStyle = TextTheme.getTypography().o();
            float messageTop = androidx.compose.ui.unit.Dp.k(sectionSpacing);
            TextKt.b(message,
                    columnScope.c(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.k(mediumSpacing), messageTop, androidx.compose.ui.unit.Dp.k(mediumSpacing), 0.0F, 8, null),
                    alignment.g()), 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0, null, messageStyle,
                    current, 0, 0, 32252);
            androidx.compose.ui.Modifier footerFill = androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            float footerStart = androidx.compose.ui.unit.Dp.k(mediumSpacing);
            float footerEnd = androidx.compose.ui.unit.Dp.k(mediumSpacing);
            // The footer sets all four sides: 16, 24, 16, 40.
            androidx.compose.ui.Modifier footerModifier = columnScope.c(androidx.compose.foundation.layout.PaddingKt.l(footerFill, footerStart, androidx.compose.ui.unit.Dp.k(sectionSpacing), footerEnd,
                    androidx.compose.ui.unit.Dp.k(largeSpacing)), alignment.g());
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.footerImage, current, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds2.footerImageDescription, current, 0), footerModifier, null, contentScales.d(), 0.0F, null, current, 24584,
                    104);
            // Closes the body block and then the root block, four calls each, in reverse order of
            // opening.
            current.N();
            current.O();
            current.N();
            current.N();
            current.N();
            current.O();
            current.N();
            current.N();
            // Reads the remembered flag after the layout is emitted. Setting it to false means
            // later passes do not send "onboarding : welcome" again.
            if ((Boolean) screenViewPending.getValue()) {
                PlusOneAnalytics.DefaultImpls.trackScreenView(PlusOneAnalyticsFactory.INSTANCE.create(), "onboarding : welcome", null,
                        null, 6, null);
                screenViewPending.setValue(Boolean.FALSE);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.x();
        // scope may be null. In that case nothing is registered and no re-invocation happens.
        if (scope != null) {
            // Captures the argument, not the remembered flag, so the once-only rule rests on the
            // remembered state alone.
            boolean logFlag = shouldLogScreenView;
            final class WelcomeScreenRecomposer extends Lambda implements Function2 {
                public WelcomeScreenRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    this.recompose((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer nextComposer, int force) {
                    // Forwards changed | 1 through RecomposeScopeImplKt.updateChangedFlags and the original defaults, so an omitted
                    // argument is defaulted again.
                    WelcomeScreenKt.WelcomeScreen(logFlag, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new WelcomeScreenRecomposer());
        }
    }
}
