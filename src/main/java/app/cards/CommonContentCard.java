/*
 * Draws content cards with Jetpack Compose. ContentCardView and ShowRecommendedCards each wrap a
 * Material3 Card whose content lambda, CardContent or ShowCardContent, calls ContentView or
 * RecommendedCardItem with the captured arguments. Those two load the image through a remembered
 * Coil painter. They then emit nested column and box nodes for the image and caption, a merged
 * text column, and a primary button whose click lambda calls the caller's callback before tracking
 * the click through PlusOneAnalyticsFactory. Each composable opens a restart group and registers
 * an Update lambda that reruns it with the same arguments; every group and node start must be
 * matched by its end, in nested order.
 */
package app.cards;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.CauseButtonClickItemModel;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.RecommendedCardView;

import app.ui.widgets.AppTextViewKt;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import app.ui.widgets.PrimaryButtonView;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import androidx.compose.ui.graphics.Color;

import res.Drawables;

import kotlin.jvm.functions.Function3;

import theme.ThemeColors;
import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.LayoutKt;

/**
 * Holds only static composable functions and their lambda classes; nothing here reads or writes
 * instance state.
 */
abstract public class CommonContentCard {

    /**
     * Lays out one recommended card: a Coil image painter, then an outer spaced column. The column
     * holds a merged image-and-caption column, a merged title-and-description column and a primary
     * CTA button. Both parameters are checked for null first. Every layout node below follows the
     * same emit sequence, and the groups opened here are closed in exactly the reverse order
     * before endRestartGroup.
     */
    public static final void RecommendedCardItem(
        final RecommendedCardView recommendedCardView,
        final kotlin.jvm.functions.Function1 onCausePartnerCardsCTAClicked,
        androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(recommendedCardView, "recommendedCardView");
        Intrinsics.checkNotNullParameter(onCausePartnerCardsCTAClicked, "onCausePartnerCardsCTAClicked");
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(-438413502);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-438413502, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.CommonContent (CommonContentCard.kt:50)");
        }
        // getImage() is dereferenced without a null check here and again for the alt text and
        // caption, so the view must carry an image; ContentView instead falls back to an empty
        // URL.
        String imageUrl = recommendedCardView.getImage().getUrl();
        // Image painter with placeholder and error drawable
        restarted.startReplaceableGroup(604400049);
        // Reads the ImageLoader from Coil's LocalImageLoader composition local, so a loader
        // provided higher in the tree serves this request.
        coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), restarted, 6);
        restarted.startReplaceableGroup(604401818);
        // The request needs an Android Context, taken from LocalContext. Placeholder and error
        // both use Drawables.placeholderImage, so a failed load shows the same picture as one that
        // is still loading.
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl);
        requestBuilder.placeholder(Drawables.placeholderImage);
        requestBuilder.error(Drawables.placeholderImage);
        // rememberImagePainter keeps the painter across recompositions. The two
        // endReplaceableGroup calls that follow close the two groups opened above, in the reverse
        // of their opening order.
        coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, restarted, 584);
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Outer card modifier, built from the inside out: full width, a white background through
        // app.compose.Backgrounds.background$default, SetEmptySemantics as the semantics block,
        // then app.compose.Paddings.padding with 0.
        androidx.compose.ui.Modifier cardModifier = app.compose.Paddings.padding(app.compose.Semantics.semantics$default(app.compose.Backgrounds.background$default(app.compose.Sizes.fillMaxWidth$default(modifier,
                0.0F, 1, null), app.compose.Colors.getWhite(), null, 2, null), false, SetEmptySemantics.INSTANCE, 1, null), 0);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // The spacing of 8 is reused as the outer column's gap between children, the caption's
        // start and top padding, and the description's top padding.
        float spacing = 8;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = app.compose.Arrangements.spacedBy(spacing);
        // Outer column of the card
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The outer column places children from the start edge with the gap of 8 from spacedBy
        // between the image block, the text block and the button.
        androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), restarted, 6);
        restarted.startReplaceableGroup(-1323940314);
        // getCurrentCompositeKeyHash identifies this position in the composition; it is written to
        // the node below only when it changes.
        int cardHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap cardLocals = restarted.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 cardFactory = node.getConstructor();
        Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        // Layout nodes can only be emitted under an Applier; otherwise invalidApplier reports the
        // misuse before any node is touched.
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        // On first composition (inserting), a new node comes from ComposeUiNode's constructor; on
        // recomposition, the existing node at this slot is reused through useNode.
        if (restarted.getInserting()) {
            restarted.createNode(cardFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer cardUpdater = restarted;
        // The measure policy and the current composition locals are pushed to the node on each
        // pass through Updaters.set, before the modifier is materialized.
        app.compose.Updaters.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 cardSetHash = node.getSetCompositeKeyHash();
        // The key hash is remembered in the slot table and applied only while inserting or when it
        // differs from the stored value, which avoids repeated node updates.
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardHash)) {
            cardUpdater.updateRememberedValue(cardHash);
            cardUpdater.apply(cardHash, cardSetHash);
        }
        // Applies cardModifier to the node now that the policy, locals and hash are set; the
        // column's children are emitted after this call.
        cardContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        // Opens the group for the column body; it closes just before the matching endNode further
        // down.
        restarted.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Merged column holding the image and its caption
        androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, true, SetEmptySemanticsB.INSTANCE);
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap headerLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
        Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(headerFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer headerUpdater = restarted;
        app.compose.Updaters.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 headerSetHash = node.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
            headerUpdater.updateRememberedValue(headerHash);
            headerUpdater.apply(headerHash, headerSetHash);
        }
        headerContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // Full-width box around the image
        androidx.compose.ui.Modifier boxModifier = app.compose.Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null);
        restarted.startReplaceableGroup(733328855);
        // Box children align to TopStart, and with propagateMinConstraints false they are measured
        // without taking on the box's minimum size.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(boxFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer boxUpdater = restarted;
        app.compose.Updaters.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
        }
        boxContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy imagePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int imageHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap imageLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 imageFactory = node.getConstructor();
        // The innermost image column uses the bare Modifier, so it adds no size or padding of its
        // own.
        Function3 imageContent = LayoutKt.modifierMaterializerOf(modifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(imageFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer imageUpdater = restarted;
        app.compose.Updaters.set(imageUpdater, imagePolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(imageUpdater, imageLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 imageSetHash = node.getSetCompositeKeyHash();
        if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), imageHash)) {
            imageUpdater.updateRememberedValue(imageHash);
            imageUpdater.apply(imageHash, imageSetHash);
        }
        imageContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // String.valueOf turns the alt text into the Image's content description; unlike
        // ContentView, the caption is not added here.
        String contentDescription = String.valueOf(recommendedCardView.getImage().getAltText());
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        // Crop scaling fills the area set by fillMaxWidth and app.compose.Sizes.height with 240,
        // cutting off whatever part of the image falls outside it. The painter is the remembered
        // Coil painter from above.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription,
                app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null),
                240), null, contentScale, 0.0F, null, restarted, 24960, 104);
        String caption = recommendedCardView.getImage().getCaption();
        // The caption has its own replaceable group, so the slot table stays aligned whether or
        // not the caption is emitted.
        restarted.startReplaceableGroup(-322989370);
        // Any non-null caption is drawn, even an empty one, whereas ContentView also requires a
        // non-empty caption.
        if (caption != null) {
            float captionStart = spacing;
            float captionEnd = 16;
            // Caption padding is 8 on the start and top, from spacing, and 16 on the end.
            androidx.compose.ui.Modifier captionModifier = app.compose.Paddings.padding$default(modifier, captionStart, spacing, captionEnd, 0.0F, 8,
                    null);
            long captionColor = ThemeColors.getColor16();
            AppTextViewKt.AppTextView(caption, captionModifier, 0, 0, 0, 0, TextTheme.getTypography().getLabelSmall(), captionColor, null, restarted, 12582912, 316);
            Unit unit = Unit.INSTANCE;
        }
        // Closes, in order: the caption group, the image column body and node, the box body and
        // node, and the header column body and node. Each endNode matches the startReusableNode
        // above it.
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // Merged column holding the title and description
        androidx.compose.ui.Modifier textModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, true, EmptySemanticsC.INSTANCE);
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int textHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap textLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 textFactory = node.getConstructor();
        Function3 textContent = LayoutKt.modifierMaterializerOf(textModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(textFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer textUpdater = restarted;
        app.compose.Updaters.set(textUpdater, textPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(textUpdater, textLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 textSetHash = node.getSetCompositeKeyHash();
        if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textHash)) {
            textUpdater.updateRememberedValue(textHash);
            textUpdater.apply(textHash, textSetHash);
        }
        textContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // 16 is the horizontal inset shared by the title, the description and the button.
        float padding = 16;
        // The title gets 16 on the start and end and no top padding; the outer column's gap of 8
        // already separates it from the image block.
        androidx.compose.ui.Modifier titleModifier = app.compose.Paddings.padding$default(modifier, padding, 0.0F, padding,
                0.0F, 10, null);
        String title = recommendedCardView.getTitle();
        TextStyle titleStyle = TextTheme.getTypography().getTitleMedium();
        androidx.compose.ui.text.style.TextOverflow.Companion textAlign = androidx.compose.ui.text.style.TextOverflow.Companion;
        // The title and description both pass app.compose.TextStyles.getOverflowEllipsis() as
        // their overflow setting; the title uses titleMedium and the default color.
        AppTextViewKt.AppTextView(title, titleModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, titleStyle, 0L, null, restarted, 432, 440);
        // The description's top padding reuses spacing (8) under the title, with 16 on the start
        // and end, in bodySmall and ThemeColors.getColor15().
        float descriptionTop = spacing;
        androidx.compose.ui.Modifier descriptionModifier = app.compose.Paddings.padding$default(modifier, padding, descriptionTop, padding,
                0.0F, 8, null);
        String description = recommendedCardView.getDescription();
        TextStyle descriptionStyle = TextTheme.getTypography().getBodySmall();
        long descriptionColor = ThemeColors.getColor15();
        AppTextViewKt.AppTextView(description, descriptionModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, descriptionStyle, descriptionColor, null, restarted, 12583296, 312);
        // Closes the text column body, its node and its two wrapping groups, so the button is
        // emitted as the outer column's third child.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        androidx.compose.ui.Modifier buttonWidth = app.compose.Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null);
        float buttonStart = padding;
        float buttonEnd = padding;
        // The button spans the full width, with 16 passed for the start, top and end and 24 as the
        // last padding value.
        androidx.compose.ui.Modifier buttonModifier = app.compose.Paddings.padding(buttonWidth, buttonStart, padding, buttonEnd, 24);
        // getCtaAction() is dereferenced unconditionally, so every RecommendedCardView must carry
        // a CTA action; unlike ContentView's button, this one is never left out.
        String buttonText = recommendedCardView.getCtaAction().getText();
        // A null button text shows as an empty label. The style flag compares getStyle() with
        // CTAAction.CTA_TYPE_GRADIENT. The icon argument is 0 here, while ContentView
        // passes Drawables.buttonIcon.
        PrimaryButtonView.PrimaryButton(buttonModifier, buttonText == null ? "" : buttonText, 0, recommendedCardView.getTitle(), null, null,
                Intrinsics.areEqual(recommendedCardView.getCtaAction().getStyle(), CTAAction.CTA_TYPE_GRADIENT),
                new ActionButtonClick(onCausePartnerCardsCTAClicked, recommendedCardView), restarted, 0, 52);
        // Closes the outer column body, its node and its two groups; after this only the restart
        // group is still open.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // Guarded by the same ComposerKt.isTraceInProgress() check as ComposerKt.traceEventStart() at entry, so the two stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the update
        // lambda lets the Composer rerun RecommendedCardItem by itself with the same view,
        // callback and flags.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecommendedCardItemUpdate(recommendedCardView, onCausePartnerCardsCTAClicked, i));
        }
    }

    /**
     * Restart lambda for RecommendedCardItem. It keeps the original arguments in fields so a later
     * recomposition can call the function again without its parent.
     */
    static public final class RecommendedCardItemUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final RecommendedCardView $recommendedCardView;
        public final kotlin.jvm.functions.Function1 $onCausePartnerCardsCTAClicked;
        public final int $i;

        public RecommendedCardItemUpdate(final RecommendedCardView recommendedCardView, final kotlin.jvm.functions.Function1 resultCallback, final int i) {
            // super(2) records the arity of this Function2.
            super(2);
            $recommendedCardView = recommendedCardView;
            $onCausePartnerCardsCTAClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object invoke(Object object, Object object2) {
            // The first argument must be a Composer and the second a Number, or the casts fail;
            // the unboxed int is handed on to recompose.
            recompose((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * changed is unused; the stored $i with bit 0 set goes through RecomposeScopeImplKt.updateChangedFlags instead. For
         * example, $i = 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags.
         */
        public final void recompose(androidx.compose.runtime.Composer composer, int changed) {
            RecommendedCardItem($recommendedCardView, $onCausePartnerCardsCTAClicked, composer, RecomposeScopeImplKt.updateChangedFlags($i | 1));
        }
    }

    /**
     * Click handler for RecommendedCardItem's button. It holds the callback and the view, so each
     * press reads the view's title, content id and CTA tag at click time.
     */
    static public final class ActionButtonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function1 $onCausePartnerCardsCTAClicked;
        public final RecommendedCardView $recommendedCardView;

        public ActionButtonClick(final kotlin.jvm.functions.Function1 resultCallback, final RecommendedCardView recommendedCardView) {
            super(0);
            $onCausePartnerCardsCTAClicked = resultCallback;
            $recommendedCardView = recommendedCardView;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // The callback receives a new CauseButtonClickItemModel built from the title and
            // content id. It runs before analytics, so an exception from the callback skips the
            // tracking call.
            $onCausePartnerCardsCTAClicked.invoke(new CauseButtonClickItemModel($recommendedCardView.getTitle(), $recommendedCardView.getContentId()));
            // The CTA's analytics tag goes to trackCtaClick on the shared PlusOneAnalyticsFactory
            // instance.
            PlusOneAnalyticsFactory.INSTANCE.getInstance().trackCtaClick($recommendedCardView.getCtaAction().getAnalyticsTag());
        }
    }

    /**
     * Wraps ContentView in a Material3 Card whose padding and corner radius depend on whether the
     * card's image is inset; the Card also gets elevation 4 and the theme's surface color.
     */
    public static final void ContentCardView(final ContentCard contentCard, final kotlin.jvm.functions.Function1 resultCallback, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(contentCard, "contentCard");
        Intrinsics.checkNotNullParameter(resultCallback, "onActionButtonClicked");
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(-1813653317);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1813653317, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ContentCardView (CommonContentCard.kt:159)");
        }
        ContentImage image = contentCard.getImage();
        androidx.compose.ui.Modifier cardModifier;
        // For example, an inset image gives padding of 16 on the start and end; a missing or
        // non-inset image leaves the bare Modifier with no padding.
        if (image != null && image.isInset()) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float padding = 16;
            cardModifier = app.compose.Paddings.padding$default(modifier, padding, 0.0F, padding, 0.0F, 10, null);
        } else {
            cardModifier = androidx.compose.ui.Modifier.Companion;
        }
        ContentImage image2 = contentCard.getImage();
        // Same test as above: an inset image gives a corner radius of 20 and anything else gives
        // 0, so non-inset cards have square corners.
        float radius = image2 != null && image2.isInset() ? 20 : 0;
        androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
        float elevation = 4;
        int defaultsFlags = androidx.compose.material3.CardDefaults.$stable;
        // Elevation 4 goes in the first slot of app.compose.Cards.cardElevation; the other
        // elevations are passed as 0.0F along with a defaults mask.
        androidx.compose.material3.CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restarted, defaultsFlags << 18 | 6, 62);
        // composableLambda wraps CardContent under its own key with tracking on, and Card invokes
        // it as its content; CardContent forwards to ContentView.
        androidx.compose.material3.CardKt.Card(cardModifier, app.compose.Shapes.RoundedCornerShape(radius), app.compose.Cards.cardColors(app.compose.ColorSchemes.getSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(restarted, androidx.compose.material3.MaterialTheme.$stable)), 0L, 0L, 0L, restarted, defaultsFlags << 12, 14), cardElevation, null,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restarted, 752870445, true, new CardContent(contentCard, resultCallback, i)), restarted, 196608, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope receives ContentCardViewUpdate, which reruns this function with the
        // stored card, callback and flags.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentCardViewUpdate(contentCard, resultCallback, i));
        }
    }

    /**
     * Restart lambda for ContentCardView, holding the card, the callback and the original flags.
     */
    static public final class ContentCardViewUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final ContentCard $contentCard;
        public final kotlin.jvm.functions.Function1 $onActionButtonClicked;
        public final int $i;

        public ContentCardViewUpdate(final ContentCard contentCard, final kotlin.jvm.functions.Function1 resultCallback, final int i) {
            super(2);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object invoke(Object object, Object object2) {
            recompose((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
            return Unit.INSTANCE;
        }

        public final void recompose(androidx.compose.runtime.Composer composer, int changed) {
            // Reruns ContentCardView with the stored $i, with bit 0 set, passed through
            // updateChangedFlags; the changed argument is ignored.
            ContentCardView($contentCard, $onActionButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags($i | 1));
        }
    }

    /**
     * Card content lambda. Card invokes it with a ColumnScope receiver, the composer and a changed
     * mask, and it renders ContentView.
     */
    static public final class CardContent extends kotlin.jvm.internal.Lambda implements Function3 {
        public final ContentCard $contentCard;
        public final int $i;
        public final kotlin.jvm.functions.Function1 $onActionButtonClicked;

        public CardContent(ContentCard contentCard, kotlin.jvm.functions.Function1 resultCallback, int i) {
            super(3);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
            content((androidx.compose.foundation.layout.ColumnScope) object, (androidx.compose.runtime.Composer) object2, ((Number) object3).intValue());
            return Unit.INSTANCE;
        }

        public final void content(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
            // When the changed-mask test passes and the composer reports it is skipping, the whole
            // body is skipped through skipToGroupEnd and ContentView is not called.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(752870445, changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ContentCardView.<anonymous> (CommonContentCard.kt:171)");
                }
                // The mask passed to ContentView is built from the captured $i, not from this
                // lambda's own changed value.
                ContentView($contentCard, $onActionButtonClicked, composer, $i & 0x70 | 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Lays out a content card body: a Coil image with an optional caption, a merged text column
     * that announces title, tag line and description as one string, and an optional action button.
     * Unlike in RecommendedCardItem, the image, caption, tag line, title, description and button
     * are each null-checked or given a fallback here.
     */
    public static final void ContentView(final ContentCard contentCard, final kotlin.jvm.functions.Function1 resultCallback, androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(contentCard, "contentCard");
        Intrinsics.checkNotNullParameter(resultCallback, "onActionButtonClicked");
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(419988235);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(419988235, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ContentView (CommonContentCard.kt:180)");
        }
        ContentImage contentImage = contentCard.getImage();
        String url;
        // A missing image and a missing URL both fall back to an empty URL string.
        if (contentImage == null || (url = contentImage.getUrl()) == null) {
            url = "";
        }
        // Image painter with placeholder and error drawable
        restarted.startReplaceableGroup(604400049);
        coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), restarted, 6);
        restarted.startReplaceableGroup(604401818);
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url);
        requestBuilder.placeholder(Drawables.placeholderImage);
        requestBuilder.error(Drawables.placeholderImage);
        coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, restarted, 584);
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Same outer modifier chain as in RecommendedCardItem, but with SetEmptySemanticsH as the
        // semantics block.
        androidx.compose.ui.Modifier cardModifier = app.compose.Paddings.padding(app.compose.Semantics.semantics$default(app.compose.Backgrounds.background$default(app.compose.Sizes.fillMaxWidth$default(modifier,
                0.0F, 1, null), app.compose.Colors.getWhite(), null, 2, null), false, SetEmptySemanticsH.INSTANCE, 1, null), 0);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        float spacing = 8;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = app.compose.Arrangements.spacedBy(spacing);
        // Outer column of the card
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), restarted, 6);
        restarted.startReplaceableGroup(-1323940314);
        int cardHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap cardLocals = restarted.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 cardFactory = node.getConstructor();
        Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(cardFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer cardUpdater = restarted;
        app.compose.Updaters.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 cardSetHash = node.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardHash)) {
            cardUpdater.updateRememberedValue(cardHash);
            cardUpdater.apply(cardHash, cardSetHash);
        }
        cardContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Merged column holding the image and its caption
        androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, true, SetEmptySemanticsI.INSTANCE);
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap headerLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
        Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(headerFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer headerUpdater = restarted;
        app.compose.Updaters.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 headerSetHash = node.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
            headerUpdater.updateRememberedValue(headerHash);
            headerUpdater.apply(headerHash, headerSetHash);
        }
        headerContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // Full-width box around the image
        androidx.compose.ui.Modifier boxModifier = app.compose.Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null);
        restarted.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(boxFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer boxUpdater = restarted;
        app.compose.Updaters.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
        }
        boxContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy imagePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int imageHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap imageLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 imageFactory = node.getConstructor();
        Function3 imageContent = LayoutKt.modifierMaterializerOf(modifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(imageFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer imageUpdater = restarted;
        app.compose.Updaters.set(imageUpdater, imagePolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(imageUpdater, imageLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 imageSetHash = node.getSetCompositeKeyHash();
        if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), imageHash)) {
            imageUpdater.updateRememberedValue(imageHash);
            imageUpdater.apply(imageHash, imageSetHash);
        }
        imageContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // Image description is the alt text followed by the caption
        StringBuilder builder = new StringBuilder();
        ContentImage altImage = contentCard.getImage();
        // Each getImage() call is null-checked on its own. For example, alt text "Food bank" and
        // caption "Volunteers at work" give "Food bank\nVolunteers at work".
        StringBuilder altBuilder = builder.append(altImage != null ? altImage.getAltText() : null).append('\n');
        ContentImage captionImage = contentCard.getImage();
        String imageDescription = altBuilder.append(captionImage != null ? captionImage.getCaption() : null).toString();
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        androidx.compose.foundation.ImageKt.Image(painter, imageDescription,
                app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null),
                240), null, contentScale, 0.0F, null, restarted, 24960, 104);
        // The replaceable group around the optional caption keeps slot positions stable whether or
        // not the caption is emitted.
        restarted.startReplaceableGroup(-383569001);
        ContentImage captionCheckImage = contentCard.getImage();
        CharSequence caption;
        if (captionCheckImage != null) {
            caption = captionCheckImage.getCaption();
        } else {
            caption = null;
        }
        // The caption is drawn only when it is neither null nor empty, so an empty caption is
        // skipped here, while RecommendedCardItem would still draw it.
        if (caption != null && caption.length() != 0) {
            // Padding of 8 on the start, top and end. clearAndSetSemantics with ClearSemanticsJ
            // hides the caption text from accessibility, since it already ends the image
            // description.
            androidx.compose.ui.Modifier captionModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Paddings.padding$default(modifier, spacing,
                    spacing, spacing, 0.0F, 8, null), ClearSemanticsJ.INSTANCE);
            ContentImage captionTextImage = contentCard.getImage();
            String captionValue;
            if (captionTextImage != null) {
                captionValue = captionTextImage.getCaption();
            } else {
                captionValue = null;
            }
            // getImage() is read and null-checked again; a null caption falls back to an empty
            // label.
            String captionText = captionValue == null ? "" : captionValue;
            TextStyle captionStyle = TextTheme.getTypography().getLabelSmall();
            long captionColor = ThemeColors.getColor16();
            AppTextViewKt.AppTextView(captionText, captionModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 1, captionStyle, captionColor, null, restarted, 12779904, 280);
        }
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // Merged column read out as title, tag line and description
        androidx.compose.ui.Modifier textModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, true, new ContentDescriptionSemantics(contentCard));
        restarted.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int textHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap textLocals = restarted.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 textFactory = node.getConstructor();
        Function3 textContent = LayoutKt.modifierMaterializerOf(textModifier);
        if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(textFactory);
        } else {
            restarted.useNode();
        }
        androidx.compose.runtime.Composer textUpdater = restarted;
        app.compose.Updaters.set(textUpdater, textPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(textUpdater, textLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 textSetHash = node.getSetCompositeKeyHash();
        if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textHash)) {
            textUpdater.updateRememberedValue(textHash);
            textUpdater.apply(textHash, textSetHash);
        }
        textContent.invoke(app.compose.Updaters.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // The optional tag line gets its own group, so the title's slot stays in place whether or
        // not the tag line appears.
        restarted.startReplaceableGroup(835252615);
        CharSequence tagLine = contentCard.getTagLine();
        // The tag line is drawn only when it is non-null and non-empty.
        if (tagLine != null && tagLine.length() != 0) {
            float tagPadding = 16;
            float tagStart = tagPadding;
            float tagEnd = tagPadding;
            // Padding of 16 on the start, top and end. ClearSemanticsL clears the tag line's own
            // semantics, because the merged parent already announces it.
            androidx.compose.ui.Modifier tagModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Paddings.padding$default(modifier, tagStart, tagPadding, tagEnd,
                    0.0F, 8, null), ClearSemanticsL.INSTANCE);
            // Locale.ROOT makes the upper-casing independent of the device locale; for example,
            // "food drive" becomes "FOOD DRIVE" on every device.
            String upperTagLine = contentCard.getTagLine().toUpperCase(Locale.ROOT);
            // String.toUpperCase never returns null, so this check only guards the platform-typed
            // value for Kotlin.
            Intrinsics.checkNotNullExpressionValue(upperTagLine, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            TextStyle tagStyle = TextTheme.getTypography().getLabelMedium();
            AppTextViewKt.AppTextView(upperTagLine, tagModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 1, tagStyle, 0L, null, restarted, 196992, 408);
        }
        restarted.endReplaceableGroup();
        float padding = 16;
        float titleStart = padding;
        float titleEnd = padding;
        // Title padding is 16 on the start and end and spacing (8) on top. ClearSemanticsM clears
        // the title's own semantics, since the merged parent announces it.
        androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Paddings.padding$default(modifier, titleStart, spacing, titleEnd, 0.0F,
                8, null), ClearSemanticsM.INSTANCE);
        String title = contentCard.getTitle();
        // A null title falls back to an empty label; the announcement in
        // ContentDescriptionSemantics uses getTitle() directly.
        String titleText = title == null ? "" : title;
        TextStyle titleStyle = TextTheme.getTypography().getTitleMedium();
        androidx.compose.ui.text.style.TextOverflow.Companion textAlign = androidx.compose.ui.text.style.TextOverflow.Companion;
        AppTextViewKt.AppTextView(titleText, titleModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, titleStyle, 0L, null, restarted, 384, 440);
        float descriptionTop = spacing;
        // The description uses 16 on the start and end and 8 on top; ClearSemanticsN removes its
        // separate semantics.
        androidx.compose.ui.Modifier descriptionModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Paddings.padding$default(modifier, padding, descriptionTop,
                padding, 0.0F, 8, null), ClearSemanticsN.INSTANCE);
        String description = contentCard.getDescription();
        String descriptionText = description == null ? "" : description;
        TextStyle descriptionStyle = TextTheme.getTypography().getBodySmall();
        long descriptionColor = ThemeColors.getColor15();
        AppTextViewKt.AppTextView(descriptionText, descriptionModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, descriptionStyle, descriptionColor, null, restarted, 12583296, 312);
        // Closes the text column body, its node and its groups; the optional button follows as the
        // outer column's next child.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // The group around the optional button keeps the slot table consistent when
        // getActionButton() is null and nothing is emitted.
        restarted.startReplaceableGroup(258092697);
        if (contentCard.getActionButton() != null) {
            androidx.compose.ui.Modifier buttonWidth = app.compose.Sizes.fillMaxWidth$default(modifier, 0.0F, 1, null);
            float buttonStart = padding;
            float buttonEnd = padding;
            androidx.compose.ui.Modifier buttonModifier = app.compose.Paddings.padding(buttonWidth, buttonStart, padding, buttonEnd,
                    24);
            String buttonText = contentCard.getActionButton().getText();
            // A null button text falls back to an empty label; a null style falls back to an empty
            // string before it is compared with CTAAction.CTA_TYPE_GRADIENT to set the boolean
            // flag passed to PrimaryButton.
            String buttonLabel = buttonText == null ? "" : buttonText;
            String buttonDescription = contentCard.getTitle();
            int buttonIcon = Drawables.buttonIcon;
            String buttonStyle = contentCard.getActionButton().getStyle();
            PrimaryButtonView.PrimaryButton(buttonModifier, buttonLabel, buttonIcon, buttonDescription, null, null,
                    Intrinsics.areEqual(buttonStyle == null ? "" : buttonStyle, CTAAction.CTA_TYPE_GRADIENT),
                    new ContentActionButtonClick(contentCard, resultCallback), restarted, 0, 48);
        }
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope receives ContentViewUpdate, so ContentView can be rerun by itself with
        // the same card, callback and flags.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentViewUpdate(contentCard, resultCallback, i));
        }
    }

    /**
     * Semantics block for ContentView's merged text column. It holds the card and sets one content
     * description built from three of its fields.
     */
    static public final class ContentDescriptionSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ContentCard $contentCard;

        public ContentDescriptionSemantics(final ContentCard contentCard) {
            super(1);
            $contentCard = contentCard;
        }

        @Override
        public Object invoke(Object object) {
            applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) object);
            return Unit.INSTANCE;
        }

        public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            // Joins the title, tag line and description with newlines. For example, "Food drive",
            // "local" and "Help now" give "Food drive\nlocal\nHelp now"; the tag line keeps its
            // original case here.
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, $contentCard.getTitle() + "\n" + $contentCard.getTagLine() + "\n" + $contentCard.getDescription());
        }
    }

    /**
     * Restart lambda for ContentView. It stores the card, the callback and the flags, and on
     * recompose calls ContentView again with updateChangedFlags($i | 1).
     */
    static public final class ContentViewUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final ContentCard $contentCard;
        public final kotlin.jvm.functions.Function1 $onActionButtonClicked;
        public final int $i;

        public ContentViewUpdate(final ContentCard contentCard, final kotlin.jvm.functions.Function1 resultCallback, final int i) {
            super(2);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object invoke(Object object, Object object2) {
            recompose((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
            return Unit.INSTANCE;
        }

        public final void recompose(androidx.compose.runtime.Composer composer, int changed) {
            ContentView($contentCard, $onActionButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags($i | 1));
        }
    }

    /**
     * Click handler for ContentView's action button, holding the card and the callback.
     */
    static public final class ContentActionButtonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function1 $onActionButtonClicked;
        public final ContentCard $contentCard;

        public ContentActionButtonClick(final ContentCard contentCard, final kotlin.jvm.functions.Function1 resultCallback) {
            super(0);
            $contentCard = contentCard;
            $onActionButtonClicked = resultCallback;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // The callback receives the action button object itself, and its analytics tag is
            // tracked afterwards; getActionButton() is read again from the stored card at click
            // time.
            $onActionButtonClicked.invoke($contentCard.getActionButton());
            PlusOneAnalyticsFactory.INSTANCE.getInstance().trackCtaClick($contentCard.getActionButton().getAnalyticsTag());
        }
    }

    /**
     * Wraps RecommendedCardItem in a Material3 Card with elevation 4, the theme's surface color
     * and a fixed corner radius of 20.
     */
    public static final void ShowRecommendedCards(
        final RecommendedCardView recommendedCardView,
        final kotlin.jvm.functions.Function1 onCausePartnerCardsCTAClicked,
        androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(recommendedCardView, "recommendedCardView");
        Intrinsics.checkNotNullParameter(onCausePartnerCardsCTAClicked, "onCausePartnerCardsCTAClicked");
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(201586805);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(201586805, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ShowRecommendedCards (CommonContentCard.kt:143)");
        }
        androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
        float elevation = 4;
        int defaultsFlags = androidx.compose.material3.CardDefaults.$stable;
        androidx.compose.material3.CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restarted, defaultsFlags << 18 | 6, 62);
        androidx.compose.material3.CardColors cardColors = app.compose.Cards.cardColors(app.compose.ColorSchemes.getSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(restarted, androidx.compose.material3.MaterialTheme.$stable)), 0L, 0L, 0L, restarted, defaultsFlags << 12, 14);
        // The modifier is passed as null, so unlike ContentCardView no inset padding is applied,
        // and the radius is always 20. ShowCardContent, wrapped by composableLambda, renders
        // RecommendedCardItem.
        androidx.compose.material3.CardKt.Card(null, app.compose.Shapes.RoundedCornerShape(20), cardColors, cardElevation, null,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restarted, 1974965827, true, new ShowCardContent(recommendedCardView, onCausePartnerCardsCTAClicked, i)), restarted, 196608, 17);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ShowRecommendedCardsUpdate(recommendedCardView, onCausePartnerCardsCTAClicked, i));
        }
    }

    /**
     * Restart lambda for ShowRecommendedCards, holding the view, the callback and the flags needed
     * to rerun it.
     */
    static public final class ShowRecommendedCardsUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final RecommendedCardView $recommendedCardView;
        public final kotlin.jvm.functions.Function1 $onCausePartnerCardsCTAClicked;
        public final int $i;

        public ShowRecommendedCardsUpdate(final RecommendedCardView recommendedCardView, final kotlin.jvm.functions.Function1 resultCallback, final int i) {
            super(2);
            $recommendedCardView = recommendedCardView;
            $onCausePartnerCardsCTAClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object invoke(Object object, Object object2) {
            recompose((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
            return Unit.INSTANCE;
        }

        public final void recompose(androidx.compose.runtime.Composer composer, int changed) {
            ShowRecommendedCards($recommendedCardView, $onCausePartnerCardsCTAClicked, composer, RecomposeScopeImplKt.updateChangedFlags($i | 1));
        }
    }

    /**
     * Card content lambda for ShowRecommendedCards. Given the ColumnScope receiver, the composer
     * and the changed mask, it renders RecommendedCardItem.
     */
    static public final class ShowCardContent extends kotlin.jvm.internal.Lambda implements Function3 {
        public final RecommendedCardView $recommendedCardView;
        public final kotlin.jvm.functions.Function1 $onCausePartnerCardsCTAClicked;
        public final int $i;

        public ShowCardContent(RecommendedCardView recommendedCardView, kotlin.jvm.functions.Function1 resultCallback, int i) {
            super(3);
            $recommendedCardView = recommendedCardView;
            $onCausePartnerCardsCTAClicked = resultCallback;
            $i = i;
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
            content((androidx.compose.foundation.layout.ColumnScope) object, (androidx.compose.runtime.Composer) object2, ((Number) object3).intValue());
            return Unit.INSTANCE;
        }

        public final void content(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
            // Skips the body through skipToGroupEnd when the changed-mask test passes and the
            // composer is skipping; otherwise it traces and composes the item.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1974965827, changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.ShowRecommendedCards.<anonymous> (CommonContentCard.kt:151)");
                }
                // Forwards a mask built from the captured $i, not from changed, just as
                // ContentCardView's content lambda does.
                RecommendedCardItem($recommendedCardView, $onCausePartnerCardsCTAClicked, composer, $i & 0x70 | 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
