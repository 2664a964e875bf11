/*
 * Draws the first content section of a cause's details as a white, rounded card. A full-width
 * outer column holds two children. The first is an inner column whose accessibility content is
 * merged into one node; it stacks a cropped 240 dp image, an optional credit line, the section
 * title, a gap and the body text. The second is a primary button. All content comes from the
 * section-one getters of the passed model, and a missing image URL or alt text falls back to an
 * empty string. The button opens the section's action URL through the platform URI handler only
 * when the action type is EXTERNAL_URL. Each layout node is opened and closed by hand on the
 * composer, so every start call needs its matching end call in reverse order. After composing, the
 * card registers itself to run again with the same model when a restart is requested.
 */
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

/**
 * Abstract holder for the static card function and its two stateless lambda singletons.
 */
public abstract class CauseFirstContentCardKt {
    /**
     * Composes the card into composer. The model must be non-null or the first check throws. The
     * value i carries the caller's change flags, and it is reused, with 1 OR-ed in, when the card
     * restarts.
     */
    public static final void CauseFirstContentCard(final GiveCauseDetailsUIModel giveCauseDetailsUIModel, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(giveCauseDetailsUIModel, "giveCauseDetailsUIModel");
        // Opens the restart group that endRestartGroup closes at the end. The key is a fixed
        // identifier for this function's group and has to stay distinct from other groups' keys.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(2032745472);
        // The tracing calls come as a start and end pair and run only while a trace is recording.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032745472, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CauseFirstContentCard (CauseFirstContentCard.kt:32)");
        }
        // The URI handler is read here, during composition, and captured by the click lambda. The
        // click callback runs outside composition, where composition locals cannot be consumed.
        final UriHandler uriHandler = (UriHandler) startedComposer.consume(CompositionLocalsKt.getLocalUriHandler());
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Outer modifier: full width, a white background with the default shape, then a clip to 32
        // dp rounded corners.
        androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.draw.ClipKt.clip(app.compose.Backgrounds.background$default(app.compose.Sizes.fillMaxWidth$default(companion,
                0.0f, 1, null), app.compose.Colors.getWhite(), null, 2, null), app.compose.Shapes.RoundedCornerShape((float) 32));

        // Outer column
        startedComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The column stacks children from the top with no extra spacing and aligns them to the
        // start edge.
        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        // The composite key hash for this position is passed to the node through the set-hash
        // setter below.
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap outerLocalMap = startedComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = nodeCompanion.getConstructor();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
        // The layout node needs a UI applier; any other applier reaches invalidApplier.
        if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition a new layout node is built from the factory. On later passes the
        // node already at this position is reused instead of being recreated.
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(outerFactory);
        } else {
            startedComposer.useNode();
        }
        androidx.compose.runtime.Composer outerUpdater = startedComposer;
        // Hands the column's measure policy and the current composition locals to the node through
        // the node's setters.
        app.compose.Updaters.set(outerUpdater, outerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        app.compose.Updaters.set(outerUpdater, outerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 outerSetHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is applied only on insertion or when it differs from the remembered value.
        // An unchanged hash therefore causes no node update on recomposition.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
            outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetHash);
        }
        // Materializes the outer modifier onto the node before any child is emitted.
        outerContent.invoke(app.compose.Updaters.box(startedComposer), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // This shared 16 dp value is used for the inner column's vertical padding, the image
        // inset, the title and body side padding, the gap spacer and the button margins.
        float dp16 = 16;
        // The inner column gets 16 dp top and bottom padding. Because mergeDescendants is true,
        // accessibility services treat the image description, credit, title and body as one node.
        // The lambda adds no property of its own.
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(app.compose.Paddings.padding$default(companion, 0.0f, dp16, 0.0f,
                dp16, 5, null), true, SemanticsLambda.INSTANCE);

        // Inner column with the image and texts
        startedComposer.startReplaceableGroup(-483455358);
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
        // The image URL falls back to an empty string when there is no image or it has no URL, so
        // the request always gets non-null data.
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
        // These two groups give the image loader lookup and the painter their own slots. Both are
        // closed right after the painter is built, before the image is drawn.
        startedComposer.startReplaceableGroup(604400049);
        // Reads the ImageLoader currently provided through coil's composition local.
        coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), startedComposer, 6);
        startedComposer.startReplaceableGroup(604401818);
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(str);
        // One drawable serves both as the placeholder while loading and as the error image, so an
        // empty or unreachable URL still shows it.
        requestBuilder.placeholder(ViewIds.placeholderImageId);
        requestBuilder.error(ViewIds.placeholderImageId);
        // rememberImagePainter keeps the painter across recompositions and feeds it the built
        // request and the loader.
        coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, startedComposer, 584);
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        ContentImage sectionOneimage2 = giveCauseDetailsUIModel.getSectionOneimage();
        String altText;
        if (sectionOneimage2 != null) {
            altText = sectionOneimage2.getAlt();
        } else {
            altText = null;
        }
        // A missing image or alt text gives an empty content description rather than null.
        if (altText == null) {
            altText = "";
        }
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // Image box: full width, inset 16 dp on the start and end, 240 dp tall, clipped to 20 dp
        // corners. Crop scales the picture to fill the whole box and cuts off what overflows, so
        // wide and tall images both leave no empty bands.
        androidx.compose.foundation.ImageKt.Image(painter, altText,
                androidx.compose.ui.draw.ClipKt.clip(app.compose.Sizes.height(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(companion,
                0.0f, 1, null), dp16, 0.0f, dp16, 0.0f, 10, null), (float) 240),
                app.compose.Shapes.RoundedCornerShape((float) 20)), null, contentScale, 0.0f, null, startedComposer, 24576, 104);
        ContentImage sectionOneimage3 = giveCauseDetailsUIModel.getSectionOneimage();
        String credit;
        if (sectionOneimage3 != null) {
            credit = sectionOneimage3.getCredit();
        } else {
            credit = null;
        }
        // The credit row sits in its own replaceable group, so the slot table keeps the same shape
        // whether the credit is present or null. With a null credit nothing is emitted and the
        // title follows the image directly.
        startedComposer.startReplaceableGroup(1424498766);
        if (credit != null) {
            float dp8 = 8;
            float creditTop = dp8;
            // Credit padding is 24 dp at the start, 8 dp at the top, 8 dp at the end and none at
            // the bottom. It is drawn in the small label style with theme color 15.
            androidx.compose.ui.Modifier creditModifier = app.compose.Paddings.padding$default(companion, (float) 24, creditTop, dp8,
                    0.0f, 8, null);
            long color = ThemeColors.getColor15();
            AppTextKt.AppText(credit, creditModifier, 0, 0, 0, 0, TextTheme.getTypography().getLabelSmall(), color, null, startedComposer, 12582912, 316);
            Unit unit = Unit.INSTANCE;
        }
        startedComposer.endReplaceableGroup();
        // Title padding is 16 dp on each side and 24 dp above. The title uses the large headline
        // style and the default text color.
        float titleTop = (float) 24;
        androidx.compose.ui.Modifier titleModifier = app.compose.Paddings.padding$default(companion, dp16, titleTop, dp16, 0.0f,
                8, null);
        AppTextKt.AppText(giveCauseDetailsUIModel.getSectionOneTitle(), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().getHeadlineLarge(), 0L, null, startedComposer, 0, 444);
        // Puts a 16 dp gap between title and body. clearAndSetSemantics with an empty lambda
        // leaves the spacer with no semantics, so it adds nothing to the merged node.
        SpacerKt.Spacer(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Sizes.height(companion, dp16), ClearAndSetSemanticsLambda.INSTANCE), startedComposer, 0);
        // Body padding is 16 dp on each side and none above or below. The body is drawn in the
        // medium body style with theme color 21.
        androidx.compose.ui.Modifier bodyModifier = app.compose.Paddings.padding$default(companion, dp16, 0.0f, dp16,
                0.0f, 10, null);
        AppTextKt.AppText(giveCauseDetailsUIModel.getSectionOneBody(), bodyModifier, 0, 0, 0, 0, TextTheme.getTypography().getBodyMedium(), ThemeColors.getColor21(), null, startedComposer, 12582960, 316);
        // Closes the inner column in reverse order of opening: content group, node, then the two
        // layout groups. A missing or reordered end call leaves the composer's groups mismatched.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // Button margins are 16 dp at the start, top and end, and 40 dp at the bottom, which keeps
        // the button off the card's lower edge.
        float start = dp16;
        float bottom = (float) 40;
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
             * Only the EXTERNAL_URL action type does anything; any other type, null included,
             * leaves the click without effect. The button's getters are read at click time from
             * the captured model.
             */
            public final void onClick() {
                if (Intrinsics.areEqual(giveCauseDetailsUIModel.getSectionOneButton().getActionType(), "EXTERNAL_URL")) {
                    uriHandler.openUri(giveCauseDetailsUIModel.getSectionOneButton().getActionUrl());
                }
            }
        }
        // The primary button fills the width inside its margins and shows the section's button
        // label. A new click lambda is built on every composition.
        PrimaryButtonView.PrimaryButton(app.compose.Sizes.fillMaxWidth$default(app.compose.Paddings.padding(companion, start, dp16,
                end, bottom), 0.0f, 1, null), giveCauseDetailsUIModel.getSectionOneButton().getLabel(), 0, null, null, null, false, new ButtonClickLambda(), startedComposer, 0, 124);
        // Closes the outer column in the same reverse order as the inner one.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope
        // receives a lambda that reruns the card.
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
                    CauseFirstContentCardKt.CauseFirstContentCard(giveCauseDetailsUIModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Stateless singleton for the inner column's semantics block. It only checks that its receiver
     * is non-null and sets no property, so the merge flag alone shapes that node.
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
