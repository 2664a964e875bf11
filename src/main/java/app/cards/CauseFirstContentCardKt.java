package app.cards;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;

import widgets.AppTextKt;
import app.ui.widgets.PrimaryButtonView;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.LayoutKt;

import app.di3.ViewIds;

import theme.TextTheme;
import theme.ThemeColors;

public abstract class CauseFirstContentCardKt {
    /**
     * Draws the first cause section from the model: image, an optional credit line, title, body
     * and a primary button. A null model makes the check below throw. The value i goes to the
     * trace call and, OR-ed with 1, to the re-run registered at the end.
     */
    public static final void CauseFirstContentCard(final GiveCauseDetailsUIModel giveCauseDetailsUIModel, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(giveCauseDetailsUIModel, "giveCauseDetailsUIModel");
        androidx.compose.runtime.Composer startedComposer = composer.q(2032745472);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032745472, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CauseFirstContentCard (CauseFirstContentCard.kt:32)");
        }
        // Read once per composition and captured by ButtonClickLambda, which uses it only for
        // external URL actions.
        final UriHandler uriHandler = (UriHandler) startedComposer.C(CompositionLocalsKt.getLocalUriHandler());
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion,
                0.0f, 1, null), Color.Companion.h(), null, 2, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k((float) 32)));

        // Outer column
        startedComposer.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.h();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.k(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap outerLocalMap = startedComposer.F();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = nodeCompanion.a();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
        if (!(startedComposer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startedComposer.s();
        if (startedComposer.n()) {
            startedComposer.m(outerFactory);
        } else {
            startedComposer.I();
        }
        androidx.compose.runtime.Composer outerUpdater = Updater.a(startedComposer);
        Updater.b(outerUpdater, outerMeasurePolicy, nodeCompanion.e());
        Updater.b(outerUpdater, outerLocalMap, nodeCompanion.g());
        Function2 outerSetHash = nodeCompanion.b();
        // The hash is written only on the first pass or when the stored value differs from
        // outerKeyHash. An unchanged hash causes no write.
        if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.f(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.J(Integer.valueOf(outerKeyHash));
            outerUpdater.B(Integer.valueOf(outerKeyHash), outerSetHash);
        }
        outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        float dp16 = 16;
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.foundation.layout.PaddingKt.m(companion, 0.0f, androidx.compose.ui.unit.Dp.k(dp16), 0.0f,
                androidx.compose.ui.unit.Dp.k(dp16), 5, null), true, SemanticsLambda.INSTANCE);

        // Inner column with the image and texts
        startedComposer.e(-483455358);
        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap innerLocalMap = startedComposer.F();
        Function0 innerFactory = nodeCompanion.a();
        Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
        if (!(startedComposer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startedComposer.s();
        if (startedComposer.n()) {
            startedComposer.m(innerFactory);
        } else {
            startedComposer.I();
        }
        androidx.compose.runtime.Composer innerUpdater = Updater.a(startedComposer);
        Updater.b(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        Updater.b(innerUpdater, innerLocalMap, nodeCompanion.g());
        Function2 innerSetHash = nodeCompanion.b();
        if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.f(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.J(Integer.valueOf(innerKeyHash));
            innerUpdater.B(Integer.valueOf(innerKeyHash), innerSetHash);
        }
        innerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        // A missing image and a null URL both end up as "". The request is built either way, and
        // both placeholder calls below apply to it.
        ContentImage sectionOneimage = giveCauseDetailsUIModel.getSectionOneimage();
        String str;
        if (sectionOneimage != null) {
            str = sectionOneimage.getUrl();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        // Each e(...) call in this block has a matching N() right after the painter is made. Keep
        // that count equal if calls are added.
        startedComposer.e(604400049);
        coil.compose.ImagePainter.ExecuteCallback optionsSingletons = coil.compose.ImagePainter.ExecuteCallback.Default;
        coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), startedComposer, 6);
        startedComposer.e(604401818);
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) startedComposer.C(AndroidCompositionLocals_androidKt.getLocalContext())).b(str);
        requestBuilder.e(ViewIds.placeholderImageId);
        requestBuilder.d(ViewIds.placeholderImageId);
        coil.compose.ImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.a(), imageLoader, optionsSingletons, startedComposer, 584, 0);
        startedComposer.N();
        startedComposer.N();
        // The model's image is read separately for URL, alt text and credit, so each read needs
        // its own null check.
        ContentImage sectionOneimage2 = giveCauseDetailsUIModel.getSectionOneimage();
        String altText;
        if (sectionOneimage2 != null) {
            altText = sectionOneimage2.getAlt();
        } else {
            altText = null;
        }
        // Missing alt text is passed on as "", never as null.
        if (altText == null) {
            altText = "";
        }
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.a();
        androidx.compose.foundation.ImageKt.Image(painter, altText,
                androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion,
                0.0f, 1, null), androidx.compose.ui.unit.Dp.k(dp16), 0.0f, androidx.compose.ui.unit.Dp.k(dp16), 0.0f, 10, null), androidx.compose.ui.unit.Dp.k((float) 240)),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k((float) 20))), null, contentScale, 0.0f, null, startedComposer, 24576, 104);
        ContentImage sectionOneimage3 = giveCauseDetailsUIModel.getSectionOneimage();
        String credit;
        if (sectionOneimage3 != null) {
            credit = sectionOneimage3.getCredit();
        } else {
            credit = null;
        }
        // This pair sits outside the if, so it runs whether or not a credit is shown. Keep the
        // conditional text inside it.
        startedComposer.e(1424498766);
        // Only null hides the credit. An empty string still produces a text with creditTop (8) and
        // its side padding.
        if (credit != null) {
            float dp8 = 8;
            float creditTop = androidx.compose.ui.unit.Dp.k(dp8);
            androidx.compose.ui.Modifier creditModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k((float) 24), creditTop, androidx.compose.ui.unit.Dp.k(dp8),
                    0.0f, 8, null);
            long color = ThemeColors.getColor15();
            AppTextKt.AppText(credit, creditModifier, 0, 0, 0, 0, TextTheme.getTypography().l(), color, null, startedComposer, 12582912, 316);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.N();
        float titleTop = androidx.compose.ui.unit.Dp.k((float) 24);
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(dp16), titleTop, androidx.compose.ui.unit.Dp.k(dp16), 0.0f,
                8, null);
        // Title and body are passed as they are. Unlike the image fields, they get no null or
        // empty check here.
        AppTextKt.AppText(giveCauseDetailsUIModel.getSectionOneTitle(), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().g(), 0L, null, startedComposer, 0, 444);
        SpacerKt.Spacer(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.foundation.layout.SizeKt.g(companion, androidx.compose.ui.unit.Dp.k(dp16)), ClearAndSetSemanticsLambda.INSTANCE), startedComposer, 0);
        androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(dp16), 0.0f, androidx.compose.ui.unit.Dp.k(dp16),
                0.0f, 10, null);
        AppTextKt.AppText(giveCauseDetailsUIModel.getSectionOneBody(), bodyModifier, 0, 0, 0, 0, TextTheme.getTypography().b(), ThemeColors.getColor21(), null, startedComposer, 12582960, 316);
        // These four calls pair, in reverse order, with the openings of the inner column. Adding
        // or dropping one unbalances every later call.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        float start = androidx.compose.ui.unit.Dp.k(dp16);
        float bottom = androidx.compose.ui.unit.Dp.k((float) 40);
        float end = androidx.compose.ui.unit.Dp.k(dp16);

        // Opens the button's target when it is an external URL
        final class ButtonClickLambda extends Lambda implements Function0 {
            public ButtonClickLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            /**
             * The button is read from the model at tap time. Only an exact, case-sensitive
             * "EXTERNAL_URL" opens the action URL. Any other type, including null, makes the tap
             * do nothing.
             */
            public final void onClick() {
                if (Intrinsics.areEqual(giveCauseDetailsUIModel.getSectionOneButton().getActionType(), "EXTERNAL_URL")) {
                    uriHandler.openUri(giveCauseDetailsUIModel.getSectionOneButton().getActionUrl());
                }
            }
        }
        PrimaryButtonView.PrimaryButton(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.l(companion, start, androidx.compose.ui.unit.Dp.k(dp16),
                end, bottom), 0.0f, 1, null), giveCauseDetailsUIModel.getSectionOneButton().getLabel(), 0, null, null, null, false, new ButtonClickLambda(), startedComposer, 0, 124);
        // These four calls close the outer column the same way, in reverse order of its openings.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When x() returns null, no re-run is registered. Otherwise the card is drawn again with
        // the same captured model.
        ScopeUpdateScope scope = startedComposer.x();
        if (scope != null) {
            // Recomposes this card with the same model
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object changed) {
                    composer((androidx.compose.runtime.Composer) obj, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void composer(androidx.compose.runtime.Composer composer, int changed) {
                    CauseFirstContentCardKt.CauseFirstContentCard(giveCauseDetailsUIModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Holds no state, so one shared INSTANCE is used. Its body only checks the receiver and sets
     * no properties.
     */
    public static final class SemanticsLambda extends Lambda implements Function1 {
        public static final SemanticsLambda INSTANCE = new SemanticsLambda();

        public SemanticsLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
            return Unit.INSTANCE;
        }

        public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        }
    }

    /**
     * Applied to the spacer between title and body. Like SemanticsLambda, it sets no properties
     * itself.
     */
    public static final class ClearAndSetSemanticsLambda extends Lambda implements Function1 {
        public static final ClearAndSetSemanticsLambda INSTANCE = new ClearAndSetSemanticsLambda();

        public ClearAndSetSemanticsLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            applyClearAndSetSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
            return Unit.INSTANCE;
        }

        public final void applyClearAndSetSemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        }
    }
}
