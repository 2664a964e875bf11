package app.cards;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;

import widgets.AppTextKt;
import app.ui.widgets.SecondaryButtonView;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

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

public abstract class CauseSecondContentCardKt {
    /**
     * Draws the second cause section: image, an optional credit, an optional subtitle, title, body
     * and a secondary button. A null model throws at the check below. The value i goes to the
     * trace call and, OR-ed with 1, to the re-run at the end.
     */
    public static final void CauseSecondContentCard(final GiveCauseDetailsUIModel giveCauseDetailsUIModel, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(giveCauseDetailsUIModel, "giveCauseDetailsUIModel");
        androidx.compose.runtime.Composer startedComposer = composer.q(-76980966);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-76980966, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CauseSecondContentCard (CauseSecondContentCard.kt:33)");
        }
        // Captured by ButtonClickLambda. It is used only when the section two action type is
        // "EXTERNAL_URL".
        final UriHandler uriHandler = (UriHandler) startedComposer.C(CompositionLocalsKt.getLocalUriHandler());
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion,
                0.0f, 1, null), Color.Companion.h(), null, 2, null), androidx.compose.ui.unit.Dp.k((float) 0));
        // dp20 sets both the outer shape and the image's shape below, so changing it alters the
        // two together.
        float dp20 = 20;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.ui.draw.ClipKt.clip(backgroundModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(dp20)));
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // dp8 is shared by spacedBy, the credit padding, the title top and bodyTop. Changing it
        // moves all four.
        float dp8 = 8;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = arrangement.o(androidx.compose.ui.unit.Dp.k(dp8));

        // Outer column
        startedComposer.e(-483455358);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Unlike the inner column, the outer column uses spacedBy (8) rather than arrangement.h().
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignment.k(), startedComposer, 6);
        startedComposer.e(-1323940314);
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap outerLocalMap = startedComposer.F();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = nodeCompanion.a();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(paddedModifier);
        // The same node sequence is repeated for the inner column. Keep the two in step when
        // editing.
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
        // outerKeyHash.
        if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.f(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.J(Integer.valueOf(outerKeyHash));
            outerUpdater.B(Integer.valueOf(outerKeyHash), outerSetHash);
        }
        outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, true, SemanticsLambda.INSTANCE);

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
        // A missing image or a null URL becomes "". The request and its placeholder ids are still
        // set up.
        ContentImage sectionTwoimage = giveCauseDetailsUIModel.getSectionTwoimage();
        String str;
        if (sectionTwoimage != null) {
            str = sectionTwoimage.getUrl();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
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
        ContentImage sectionTwoimage2 = giveCauseDetailsUIModel.getSectionTwoimage();
        String altText;
        if (sectionTwoimage2 != null) {
            altText = sectionTwoimage2.getAlt();
        } else {
            altText = null;
        }
        // Missing alt text is passed as "", never as null.
        if (altText == null) {
            altText = "";
        }
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.a();
        androidx.compose.foundation.ImageKt.Image(painter, altText,
                androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion, 0.0f, 1,
                null), androidx.compose.ui.unit.Dp.k((float) 240)), androidx.compose.foundation.shape.RoundedCornerShapeKt.e(androidx.compose.ui.unit.Dp.k(dp20), androidx.compose.ui.unit.Dp.k(dp20), 0.0f, 0.0f, 12, null)), null, contentScale, 0.0f,
                null, startedComposer, 24576, 104);
        ContentImage sectionTwoimage3 = giveCauseDetailsUIModel.getSectionTwoimage();
        String credit;
        if (sectionTwoimage3 != null) {
            credit = sectionTwoimage3.getCredit();
        } else {
            credit = null;
        }
        // This pair stays outside the if, so it runs whether or not a credit exists.
        startedComposer.e(560539959);
        // Only null hides the credit. An empty string is still drawn, with 8 on three sides.
        if (credit != null) {
            androidx.compose.ui.Modifier creditModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(dp8), androidx.compose.ui.unit.Dp.k(dp8),
                    androidx.compose.ui.unit.Dp.k(dp8), 0.0f, 8, null);
            long color = ThemeColors.getColor15();
            AppTextKt.AppText(credit, creditModifier, 0, 0, 0, 0, TextTheme.getTypography().l(), color, null, startedComposer, 12582960, 316);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.N();
        // dp24 is used both for the spacer below and for the button's bottom padding.
        float dp24 = 24;
        SpacerKt.Spacer(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.foundation.layout.SizeKt.g(companion, androidx.compose.ui.unit.Dp.k(dp24)), ClearAndSetSemanticsLambda.INSTANCE), startedComposer, 0);
        // This pair wraps the subtitle check the same way, so both branches reach the same calls.
        startedComposer.e(560540371);
        // An empty subtitle skips the text entirely. A null subtitle would throw here on length().
        if (giveCauseDetailsUIModel.getSectionTwoSubTitle().length() > 0) {
            float dp16 = 16;
            androidx.compose.ui.Modifier subtitleModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(dp16), 0.0f,
                    androidx.compose.ui.unit.Dp.k(dp16), 0.0f, 10, null);
            String sectionTwoSubTitle = giveCauseDetailsUIModel.getSectionTwoSubTitle();
            TextStyle subtitleStyle = TextTheme.getTypography().k();
            AppTextKt.AppText(sectionTwoSubTitle, subtitleModifier, androidx.compose.ui.text.style.TextOverflow.Companion.b(), 0, 0, 0, subtitleStyle, 0L, null, startedComposer, 432, 440);
        }
        startedComposer.N();
        float dp16 = 16;
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(dp16), androidx.compose.ui.unit.Dp.k(dp8),
                androidx.compose.ui.unit.Dp.k(dp16), 0.0f, 8, null);
        // Title and body get no null or empty check before drawing.
        String sectionTwoTitle = giveCauseDetailsUIModel.getSectionTwoTitle();
        TextStyle titleStyle = TextTheme.getTypography().g();
        androidx.compose.ui.text.style.TextOverflow.Companion textAlign = androidx.compose.ui.text.style.TextOverflow.Companion;
        AppTextKt.AppText(sectionTwoTitle, titleModifier, textAlign.b(), 0, 0, 0, titleStyle, 0L, null, startedComposer, 432, 440);
        float bodyTop = androidx.compose.ui.unit.Dp.k(dp8);
        androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.k(dp16), bodyTop, androidx.compose.ui.unit.Dp.k(dp16), 0.0f,
                8, null);
        String sectionTwoBody = giveCauseDetailsUIModel.getSectionTwoBody();
        TextStyle bodyStyle = TextTheme.getTypography().c();
        AppTextKt.AppText(sectionTwoBody, bodyModifier, textAlign.b(), 0, 0, 0, bodyStyle, ThemeColors.getColor21(), null, startedComposer, 12583296, 312);
        // These four calls pair, in reverse order, with the inner column's openings. Keep them
        // balanced.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
        float start = androidx.compose.ui.unit.Dp.k(dp16);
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
             * "EXTERNAL_URL" opens the URL. Other types, including null, do nothing.
             */
            public final void onClick() {
                if (Intrinsics.areEqual(giveCauseDetailsUIModel.getSectionTwoButton().getActionType(), "EXTERNAL_URL")) {
                    uriHandler.openUri(giveCauseDetailsUIModel.getSectionTwoButton().getActionUrl());
                }
            }
        }
        SecondaryButtonView.SecondaryButton(androidx.compose.foundation.layout.PaddingKt.l(buttonModifier, start, androidx.compose.ui.unit.Dp.k(dp16), end, androidx.compose.ui.unit.Dp.k(dp24)), giveCauseDetailsUIModel.getSectionTwoButton().getLabel(), ViewIds.secondaryButtonId,
                null, null, TextTheme.getTypography().k(), null, new ButtonClickLambda(), startedComposer, 0, 88);
        // These four calls close the outer column in reverse order of its openings.
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When x() returns null, no re-run is registered. Otherwise the card is drawn again with
        // the same model.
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
                    CauseSecondContentCardKt.CauseSecondContentCard(giveCauseDetailsUIModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Holds no state, so one INSTANCE is shared. Its body only checks the receiver and sets no
     * properties.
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
     * Applied to the dp24 spacer after the credit. It sets no properties itself.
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
