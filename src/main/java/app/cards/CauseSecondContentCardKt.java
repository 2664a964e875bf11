/*
 * Draws the second content section of a cause's details as a white card clipped to 20 dp corners.
 * An outer column, with 8 dp between its children, holds two of them. The first is an
 * accessibility-merged inner column: a 240 dp image with only its top corners rounded, an optional
 * credit, a 24 dp gap, a subtitle shown only when non-empty, the title and the body. The second is
 * a secondary button. All content comes from the section-two getters of the passed model. The
 * button opens the action URL through the platform URI handler only for the EXTERNAL_URL action
 * type. Node and group starts are paired by hand with end calls in reverse order, and the card
 * re-registers itself for restarts with the same model.
 */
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

/**
 * Abstract holder for the static card function and its two stateless lambda singletons.
 */
public abstract class CauseSecondContentCardKt {
    /**
     * Composes the card into composer. The model must be non-null or the first check throws. The
     * value i holds the caller's change flags and is reused, with 1 OR-ed in, for restarts.
     */
    public static final void CauseSecondContentCard(final GiveCauseDetailsUIModel giveCauseDetailsUIModel, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(giveCauseDetailsUIModel, "giveCauseDetailsUIModel");
        // Opens the restart group closed by endRestartGroup. The fixed key is distinct from the
        // first card's key, so the two cards get separate groups.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-76980966);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-76980966, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CauseSecondContentCard (CauseSecondContentCard.kt:33)");
        }
        // The URI handler is consumed during composition and captured for the click lambda, which
        // runs outside composition.
        final UriHandler uriHandler = (UriHandler) startedComposer.consume(CompositionLocalsKt.getLocalUriHandler());
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Full width on a white background with the default shape, then zero padding, which leaves
        // the size unchanged.
        androidx.compose.ui.Modifier backgroundModifier = app.compose.Paddings.padding(app.compose.Backgrounds.background$default(app.compose.Sizes.fillMaxWidth$default(companion,
                0.0f, 1, null), app.compose.Colors.getWhite(), null, 2, null), (float) 0);
        float dp20 = 20;
        // Clips the card to 20 dp rounded corners. The same 20 dp value rounds the image's top
        // corners below, so the image follows the card's upper curve.
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.ui.draw.ClipKt.clip(backgroundModifier, app.compose.Shapes.RoundedCornerShape(dp20));
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        float dp8 = 8;
        // The outer column uses spacedBy with 8 dp, which puts 8 dp between the inner column and
        // the button. This replaces the top arrangement used by the inner column.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = app.compose.Arrangements.spacedBy(dp8);

        // Outer column
        startedComposer.startReplaceableGroup(-483455358);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The column policy combines the 8 dp spacing with start alignment.
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), startedComposer, 6);
        startedComposer.startReplaceableGroup(-1323940314);
        // The composite key hash for this position is given to the node through the set-hash
        // setter below.
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap outerLocalMap = startedComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = nodeCompanion.getConstructor();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(paddedModifier);
        // The layout node needs a UI applier; any other applier reaches invalidApplier.
        if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // A new node is created on first composition; later passes reuse the existing node at this
        // position.
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(outerFactory);
        } else {
            startedComposer.useNode();
        }
        androidx.compose.runtime.Composer outerUpdater = startedComposer;
        app.compose.Updaters.set(outerUpdater, outerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 outerSetHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is reapplied only on insertion or when it changes, which avoids a node update
        // on every recomposition.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
            outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetHash);
        }
        outerContent.invoke(app.compose.Updaters.box(startedComposer), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The inner column has no padding of its own. Because mergeDescendants is true, its image,
        // credit, subtitle, title and body form one accessibility node.
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, true, SemanticsLambda.INSTANCE);

        // Inner column with the image and texts
        startedComposer.startReplaceableGroup(-483455358);
        // The inner column stacks from the top with no extra spacing, unlike the outer column.
        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap innerLocalMap = startedComposer.getCurrentCompositionLocalMap();
        Function0 innerFactory = nodeCompanion.getConstructor();
        Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
        if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(innerFactory);
        } else {
            startedComposer.useNode();
        }
        androidx.compose.runtime.Composer innerUpdater = startedComposer;
        app.compose.Updaters.set(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 innerSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetHash);
        }
        innerContent.invoke(app.compose.Updaters.box(startedComposer), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        // A missing image or URL becomes an empty string, so the request data is never null.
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
        // These groups isolate the loader lookup and the painter in their own slots. Both close
        // right after the painter is built.
        startedComposer.startReplaceableGroup(604400049);
        coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), startedComposer, 6);
        startedComposer.startReplaceableGroup(604401818);
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(str);
        // One drawable serves as both the loading placeholder and the error image, so an empty or
        // failed URL still shows it.
        requestBuilder.placeholder(ViewIds.placeholderImageId);
        requestBuilder.error(ViewIds.placeholderImageId);
        // rememberImagePainter keeps the painter across recompositions for this request and
        // loader.
        coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, startedComposer, 584);
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        ContentImage sectionTwoimage2 = giveCauseDetailsUIModel.getSectionTwoimage();
        String altText;
        if (sectionTwoimage2 != null) {
            altText = sectionTwoimage2.getAlt();
        } else {
            altText = null;
        }
        // Alt text falls back to an empty content description when the image or its alt is
        // missing.
        if (altText == null) {
            altText = "";
        }
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // Image box: full width with no side inset, 240 dp tall, with only the top-left and
        // top-right corners rounded at 20 dp and square bottom corners. Crop fills the box and
        // trims overflow.
        androidx.compose.foundation.ImageKt.Image(painter, altText,
                androidx.compose.ui.draw.ClipKt.clip(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(companion, 0.0f, 1,
                null), (float) 240), app.compose.Shapes.RoundedCornerShape$default(dp20, dp20, 0.0f, 0.0f, 12, null)), null, contentScale, 0.0f,
                null, startedComposer, 24576, 104);
        ContentImage sectionTwoimage3 = giveCauseDetailsUIModel.getSectionTwoimage();
        String credit;
        if (sectionTwoimage3 != null) {
            credit = sectionTwoimage3.getCredit();
        } else {
            credit = null;
        }
        // The credit's replaceable group keeps the slot layout stable whether or not a credit is
        // shown.
        startedComposer.startReplaceableGroup(560539959);
        if (credit != null) {
            // Credit padding is 8 dp at the start, top and end and none at the bottom, in the
            // small label style with theme color 15.
            androidx.compose.ui.Modifier creditModifier = app.compose.Paddings.padding$default(companion, dp8, dp8,
                    dp8, 0.0f, 8, null);
            long color = ThemeColors.getColor15();
            AppTextKt.AppText(credit, creditModifier, 0, 0, 0, 0, TextTheme.getTypography().getLabelSmall(), color, null, startedComposer, 12582960, 316);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        float dp24 = 24;
        // A 24 dp gap after the image or credit. Clearing its semantics keeps the spacer out of
        // the merged accessibility node.
        SpacerKt.Spacer(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Sizes.height(companion, dp24), ClearAndSetSemanticsLambda.INSTANCE), startedComposer, 0);
        // The subtitle is shown only when its text is non-empty. Its own group keeps the slot
        // table the same shape in both cases. For an empty subtitle nothing is emitted, and the
        // title follows the 24 dp gap with only its own 8 dp top padding.
        startedComposer.startReplaceableGroup(560540371);
        if (giveCauseDetailsUIModel.getSectionTwoSubTitle().length() > 0) {
            float dp16 = 16;
            // Subtitle padding is 16 dp on each side, in the medium label style with the shared
            // overflow setting.
            androidx.compose.ui.Modifier subtitleModifier = app.compose.Paddings.padding$default(companion, dp16, 0.0f,
                    dp16, 0.0f, 10, null);
            String sectionTwoSubTitle = giveCauseDetailsUIModel.getSectionTwoSubTitle();
            TextStyle subtitleStyle = TextTheme.getTypography().getLabelMedium();
            AppTextKt.AppText(sectionTwoSubTitle, subtitleModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, subtitleStyle, 0L, null, startedComposer, 432, 440);
        }
        startedComposer.endReplaceableGroup();
        float dp16 = 16;
        // Title padding is 16 dp on each side and 8 dp above, in the large headline style with the
        // shared overflow setting.
        androidx.compose.ui.Modifier titleModifier = app.compose.Paddings.padding$default(companion, dp16, dp8,
                dp16, 0.0f, 8, null);
        String sectionTwoTitle = giveCauseDetailsUIModel.getSectionTwoTitle();
        TextStyle titleStyle = TextTheme.getTypography().getHeadlineLarge();
        androidx.compose.ui.text.style.TextOverflow.Companion textAlign = androidx.compose.ui.text.style.TextOverflow.Companion;
        AppTextKt.AppText(sectionTwoTitle, titleModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, titleStyle, 0L, null, startedComposer, 432, 440);
        float bodyTop = dp8;
        // Body padding is 16 dp on each side and 8 dp above, in the small body style with theme
        // color 21.
        androidx.compose.ui.Modifier bodyModifier = app.compose.Paddings.padding$default(companion, dp16, bodyTop, dp16, 0.0f,
                8, null);
        String sectionTwoBody = giveCauseDetailsUIModel.getSectionTwoBody();
        TextStyle bodyStyle = TextTheme.getTypography().getBodySmall();
        AppTextKt.AppText(sectionTwoBody, bodyModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, bodyStyle, ThemeColors.getColor21(), null, startedComposer, 12583296, 312);
        // Closes the inner column: content group, node, then the two layout groups, the reverse of
        // their opening order.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // Button margins are 16 dp at the start, top and end, and 24 dp at the bottom. The outer
        // column's 8 dp spacing is added on top of the 16 dp top margin.
        androidx.compose.ui.Modifier buttonModifier = app.compose.Sizes.fillMaxWidth$default(companion, 0.0f, 1, null);
        float start = dp16;
        float end = dp16;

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
             * Only the EXTERNAL_URL action type opens the action URL; any other type, or null,
             * does nothing. The button's getters are read at click time from the captured model.
             */
            public final void onClick() {
                if (Intrinsics.areEqual(giveCauseDetailsUIModel.getSectionTwoButton().getActionType(), "EXTERNAL_URL")) {
                    uriHandler.openUri(giveCauseDetailsUIModel.getSectionTwoButton().getActionUrl());
                }
            }
        }
        // The secondary button gets the section's label, the view id from ViewIds and the medium
        // label text style. A new click lambda is built on each composition.
        SecondaryButtonView.SecondaryButton(app.compose.Paddings.padding(buttonModifier, start, dp16, end, dp24), giveCauseDetailsUIModel.getSectionTwoButton().getLabel(), ViewIds.secondaryButtonId,
                null, null, TextTheme.getTypography().getLabelMedium(), null, new ButtonClickLambda(), startedComposer, 0, 88);
        // Closes the outer column in reverse opening order.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the scope receives a lambda
        // that reruns the card.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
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
                    // Reruns the card with the captured model and the original flags with 1 OR-ed
                    // in, adjusted by updateChangedFlags. The changed value passed in by the
                    // runtime is ignored.
                    CauseSecondContentCardKt.CauseSecondContentCard(giveCauseDetailsUIModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Stateless singleton for the inner column's semantics block. It checks that its receiver is
     * non-null and sets no property, so only the merge flag takes effect.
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
     * Stateless singleton given to clearAndSetSemantics on the spacer. Because it sets nothing,
     * the spacer ends up with empty semantics.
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
