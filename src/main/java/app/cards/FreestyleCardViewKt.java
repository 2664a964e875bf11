/*
 * Draws a freestyle card: a full-width column with a title, then a box in which two stacked static
 * images lie under a centered box holding a remote image with a gradient border and a Material
 * card with the subtitle and a call-to-action button. The outer node clears child semantics and
 * exposes the card as one accessibility button described by title, image alt text, subtitle and
 * button label. Accessibility clicks reach onButtonClick through ClickForwarder; taps on the
 * visible button go through CtaClickAction, which also logs analytics. Composer groups open and
 * close each layout node by hand, and a restart scope re-runs the function on recomposition.
 */
package app.cards;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.explore.models.FreestyleCard;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.di3.ViewIds;

import theme.TextTheme;
import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.widgets.PrimaryButtonView;
import app.ui.widgets.AppTextViewKt;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Abstract holder for the static composable; it carries no state.
 */
public abstract class FreestyleCardViewKt {

    /**
     * Both freestyleCard and onButtonClick must be non-null or the checks below throw; $changed
     * carries the caller's change flags, which the restart block passes back on recomposition.
     */
    public static final void FreestyleCardView(FreestyleCard freestyleCard, kotlin.jvm.functions.Function0 onButtonClick, androidx.compose.runtime.Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(freestyleCard, "freestyleCard");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        // Opens the restart group that endRestartGroup closes at the end; every start call below
        // has a matching end before that point.
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1735552298);
        // Tracing runs only while a composition trace is recorded; traceEventEnd near the end
        // pairs with this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1735552298, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.FreeStyleCardView (FreeStyleCardView.kt:54)");
        }
        // Plain Modifier used as the base of every modifier chain built in this function.
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

        // Semantics block for the outermost node. It captures freestyleCard and onButtonClick, and
        // because clearAndSetSemantics drops the semantics of all descendants, the properties set
        // here are the only ones accessibility services get for the whole card.
        final class ClearSemanticsBlock extends Lambda implements kotlin.jvm.functions.Function1 {
            public ClearSemanticsBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                applySemantics((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }

            // The whole card is read as one button: title, image description, subtitle and call to action.
            public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                // The button role makes screen readers announce the card as actionable.
                app.compose.Semantics.setRole($this$clearAndSetSemantics, app.compose.Semantics.getButton());
                // A null label keeps the default action label. ClickForwarder calls onButtonClick
                // directly, so an accessibility click skips the analytics that CtaClickAction
                // logs.
                SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, null, new ClickForwarder(onButtonClick));
                // Four parts, each falling back to an empty string, joined with newlines; for
                // title Give, alt Hands, no subtitle and label Donate the description is
                // Give\nHands\n\nDonate.
                StringBuilder sb = new StringBuilder();
                String title = freestyleCard.getTitle();
                if (title == null) {
                    title = "";
                }
                StringBuilder append = sb.append(title).append('\n');
                ContentImage image = freestyleCard.getImage();
                // A missing image and missing alt text both give an empty segment, so the newline
                // separators stay in place.
                String alt = image != null ? image.getAlt() : null;
                if (alt == null) {
                    alt = "";
                }
                String subTitle = freestyleCard.getSubTitle();
                StringBuilder append2 = append.append(alt).append('\n').append(subTitle == null ? "" : subTitle).append('\n');
                CTAAction actionButton = freestyleCard.getActionButton();
                String label = actionButton != null ? actionButton.getLabel() : null;
                if (label == null) {
                    label = "";
                }
                SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, append2.append(label).toString());
            }
        }
        // Full width first, then the semantics block; the background is chained after it.
        androidx.compose.ui.Modifier semantics = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), new ClearSemanticsBlock());

        // Fills the outer column with theme colour 08; the remaining argument stays at its
        // default.
        androidx.compose.ui.Modifier backgroundModifier = app.compose.Backgrounds.background$default(semantics, ThemeColors.getColor08(), null, 2, null);
        // Outer column: children stack from the top and align to the start edge.
        composer2.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        // The composite key hash and current composition locals are captured before the node is
        // created so they can be written onto it below.
        int compoundKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
        kotlin.jvm.functions.Function3 materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(backgroundModifier);
        // invalidApplier stops composition with an error when the current applier fails this
        // check, before any node is touched.
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition a new layout node is built from the ComposeUiNode constructor; on
        // recomposition the existing node at this position is reused.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        androidx.compose.runtime.Composer updater = composer2;
        // Measure policy and composition locals are pushed onto the node through Updaters.set.
        app.compose.Updaters.set(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        app.compose.Updaters.set(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // avoiding a node update on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
            updater.updateRememberedValue(compoundKeyHash);
            updater.apply(compoundKeyHash, setCompositeKeyHash);
        }
        // Applies backgroundModifier to the node; this has to follow the node setup above and come
        // before the children.
        materializerOf.invoke(app.compose.Updaters.box(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Spacing of 16 reused for the title's side padding, the content box padding and the card
        // padding.
        float spacing = 16;
        // Title gets 16 on start and end and nothing on top or bottom.
        androidx.compose.ui.Modifier titlePadding = app.compose.Paddings.padding$default(modifierCompanion, spacing, 0.0F, spacing, 0.0F, 10, null);
        String title = freestyleCard.getTitle();
        // A null title shows as empty text instead of failing.
        String titleText = title == null ? "" : title;
        // Title text is styled with the theme's titleLarge.
        AppTextViewKt.AppTextView(titleText, titlePadding, 0, 0, 0, 0, TextTheme.getTypography().getTitleLarge(), 0L, null, composer2, 48, 444);
        // Box that layers the static images and the content box; children start at the top-left
        // and the box does not propagate its minimum constraints to them.
        androidx.compose.ui.Modifier fillMaxWidth = app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
        composer2.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int compoundKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor2 = companion.getConstructor();
        kotlin.jvm.functions.Function3 materializerOf2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(fillMaxWidth);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor2);
        } else {
            composer2.useNode();
        }
        androidx.compose.runtime.Composer updater2 = composer2;
        app.compose.Updaters.set(updater2, boxMeasurePolicy, companion.getSetMeasurePolicy());
        app.compose.Updaters.set(updater2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
            updater2.updateRememberedValue(compoundKeyHash2);
            updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.invoke(app.compose.Updaters.box(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Inner column stacks the two static images at full width; its height is 180 plus 216, so
        // 396.
        androidx.compose.ui.Modifier fillMaxWidth2 = app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int compoundKeyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor3 = companion.getConstructor();
        kotlin.jvm.functions.Function3 materializerOf3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(fillMaxWidth2);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor3);
        } else {
            composer2.useNode();
        }
        androidx.compose.runtime.Composer updater3 = composer2;
        app.compose.Updaters.set(updater3, columnMeasurePolicy2, companion.getSetMeasurePolicy());
        app.compose.Updaters.set(updater3, currentCompositionLocalMap3, companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compoundKeyHash3)) {
            updater3.updateRememberedValue(compoundKeyHash3);
            updater3.apply(compoundKeyHash3, setCompositeKeyHash3);
        }
        materializerOf3.invoke(app.compose.Updaters.box(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // Static drawables are looked up by resource ID; both images get empty descriptions and
        // cleared semantics, so they add nothing to the card's spoken text.
        androidx.compose.ui.graphics.painter.Painter heroPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.heroImageRes, composer2, 0);
        androidx.compose.ui.layout.ContentScale.Companion contentScale = androidx.compose.ui.layout.ContentScale.Companion;
        // FillBounds stretches the drawable to the full width and fixed height, ignoring its
        // aspect ratio.
        androidx.compose.ui.layout.ContentScale heroScale = contentScale.getFillBounds();
        // Hero image, 180 high.
        androidx.compose.foundation.ImageKt.Image(heroPainter, "",
                androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                null), 180), HeroImageSemantics.INSTANCE), null, heroScale, 0.0F, null, composer2, 24632, 104);
        androidx.compose.ui.graphics.painter.Painter secondaryPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.secondaryImageRes, composer2, 0);
        androidx.compose.ui.layout.ContentScale secondaryScale = contentScale.getFillBounds();
        // Secondary image, 216 high, directly below the hero image.
        androidx.compose.foundation.ImageKt.Image(secondaryPainter, "",
                androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                null), 216), SecondaryImageSemantics.INSTANCE), null, secondaryScale, 0.0F, null, composer2, 24632, 104);
        // Closes the inner column in reverse order of opening: children group, node, then the two
        // setup groups.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // A missing image or a missing URL both give an empty string, which is still handed to the
        // image request.
        ContentImage image = freestyleCard.getImage();
        String url;
        if (image == null || (url = image.getUrl()) == null) {
            url = "";
        }
        // The image loader comes from the LocalImageLoader composition local, so a provider higher
        // in the tree can replace it.
        composer2.startReplaceableGroup(604400049);
        coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), composer2, 6);
        composer2.startReplaceableGroup(604401818);
        // The request uses the current Android context and the URL; the same drawable is shown
        // while loading and when the load fails.
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url);
        requestBuilder.placeholder(ViewIds.placeholderRes);
        requestBuilder.error(ViewIds.placeholderRes);
        // rememberImagePainter keeps the painter across recompositions for this request and
        // loader.
        coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, composer2, 584);
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // Content box is centered in the outer box with 16 padding on every side, so it overlays
        // the static images; its semantics are cleared.
        androidx.compose.ui.Modifier contentBoxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Paddings.padding(boxScopeInstance.align(modifierCompanion, alignment.getCenter()), spacing),
                ContentBoxSemantics.INSTANCE);
        composer2.startReplaceableGroup(733328855);
        // Box children, the remote image and then the card, are drawn in order, so the card lies
        // on top of the image.
        MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int compoundKeyHash4 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor4 = companion.getConstructor();
        kotlin.jvm.functions.Function3 materializerOf4 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(contentBoxModifier);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor4);
        } else {
            composer2.useNode();
        }
        androidx.compose.runtime.Composer updater4 = composer2;
        app.compose.Updaters.set(updater4, boxMeasurePolicy2, companion.getSetMeasurePolicy());
        app.compose.Updaters.set(updater4, currentCompositionLocalMap4, companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), compoundKeyHash4)) {
            updater4.updateRememberedValue(compoundKeyHash4);
            updater4.apply(compoundKeyHash4, setCompositeKeyHash4);
        }
        materializerOf4.invoke(app.compose.Updaters.box(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // Crop fills the area while keeping the image's aspect ratio, cutting off what overflows.
        androidx.compose.ui.layout.ContentScale imageScale = contentScale.getCrop();
        // fillMaxSize is followed by height 304, so the fixed height overrides the vertical fill.
        androidx.compose.ui.Modifier imageSize = app.compose.Sizes.height(app.compose.Sizes.fillMaxSize$default(modifierCompanion,
                0.0F, 1, null), 304);
        // The value 4 serves both as the border width and as the card elevation below.
        float borderWidth = 4;
        float borderDp = borderWidth;
        // Border colours run top to bottom through ThemeColors.getColorList().
        androidx.compose.ui.graphics.Brush borderBrush = app.compose.Brushes.verticalGradient$default(androidx.compose.ui.graphics.Brush.Companion, ThemeColors.getColorList(), 0.0F, 0.0F, 0, 14, null);
        // The same 20-radius rounded shape is used for the border and the clip, so the border
        // follows the clipped corners.
        float cornerRadius = 20;
        // Remote image with an empty description; its semantics are cleared like the static
        // images.
        androidx.compose.foundation.ImageKt.Image(painter, "",
                androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.draw.ClipKt.clip(app.compose.Borders.border(imageSize, borderDp, borderBrush, app.compose.Shapes.RoundedCornerShape(cornerRadius)), app.compose.Shapes.RoundedCornerShape(cornerRadius)), ImageRowSemantics.INSTANCE),
                null, imageScale, 0.0F, null, composer2, 24624, 104);
        androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
        float elevation = borderWidth;
        int stable = androidx.compose.material3.CardDefaults.$stable;
        // Card elevation is set from the shared value 4.
        androidx.compose.material3.CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer2, stable << 18 | 6, 62);
        // Card container takes the Material theme's surface colour.
        androidx.compose.material3.CardColors cardColors = app.compose.Cards.cardColors(app.compose.ColorSchemes.getSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, androidx.compose.material3.MaterialTheme.$stable)), 0L, 0L, 0L, composer2, stable << 12, 14);

        // Content lambda for the Material card; it captures freestyleCard and onButtonClick and
        // runs inside the card's column scope.
        final class CardContentBlock extends Lambda implements kotlin.jvm.functions.Function3 {
            public CardContentBlock() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Unboxes the changed flags and runs the body; Unit is returned as Function3
                // requires.
                applyContent((androidx.compose.foundation.layout.ColumnScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void applyContent(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // Skips the whole body when the flags show no input change and the composer allows
                // skipping, leaving the previous content in place.
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // This trace key matches the key passed to composableLambda at the Card call.
                    ComposerKt.traceEventStart(-63786166, i, -1, "com.sydenex.android.ccnamobileapp.ui.cards.FreeStyleCardView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FreeStyleCardView.kt:140)");
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                // White background behind the subtitle and button, drawn over the card's surface
                // colour.
                androidx.compose.ui.Modifier columnModifier = app.compose.Backgrounds.background$default(modifierCompanion2, app.compose.Colors.getWhite(), null, 2, null);
                androidx.compose.foundation.layout.Arrangement arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                float contentSpacing = 16;
                // Children are spaced 16 apart and centered horizontally.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.compose.Arrangements.spacedBy(contentSpacing);
                androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                FreestyleCard freestyleCard2 = freestyleCard;
                kotlin.jvm.functions.Function0 function0 = onButtonClick;
                composer.startReplaceableGroup(-483455358);
                // Same node setup as the outer layout, but on the composer passed into this lambda
                // rather than composer2.
                MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
                kotlin.jvm.functions.Function3 materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer updater = composer;
                app.compose.Updaters.set(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                app.compose.Updaters.set(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                    updater.updateRememberedValue(compoundKeyHash);
                    updater.apply(compoundKeyHash, setCompositeKeyHash);
                }
                materializerOf.invoke(app.compose.Updaters.box(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance2 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Subtitle text has cleared semantics; the outer block already speaks the
                // subtitle.
                androidx.compose.ui.Modifier semantics2 = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifierCompanion2, CardTitleSemantics.INSTANCE);
                float start = contentSpacing;
                float end = contentSpacing;
                // Subtitle padding is 16 on start, top and end and nothing on the bottom.
                androidx.compose.ui.Modifier subTitlePadding = app.compose.Paddings.padding$default(semantics2, start, contentSpacing, end,
                        0.0F, 8, null);
                String subTitle = freestyleCard2.getSubTitle();
                if (subTitle == null) {
                    subTitle = "";
                }
                // Subtitle is centered and styled with titleMedium.
                AppTextViewKt.AppTextView(subTitle, subTitlePadding, 0, app.compose.TextStyles.getAlignCenter(), 0, 0, TextTheme.getTypography().getTitleMedium(), 0L, null, composer, 0, 436);
                String type = null;
                // Button fills the width with its semantics cleared, and gets 16 on start and end
                // and 24 below.
                androidx.compose.ui.Modifier modifier = app.compose.Paddings.padding$default(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(app.compose.Sizes.fillMaxWidth$default(modifierCompanion2,
                        0.0F, 1, null), CtaSemantics.INSTANCE), contentSpacing, 0.0F, contentSpacing, 24, 2, null);
                CTAAction actionButton2 = freestyleCard2.getActionButton();
                // A missing action or label shows an empty label.
                String label = actionButton2 != null ? actionButton2.getLabel() : null;
                if (label == null) {
                    label = "";
                }
                int icon = ViewIds.ctaButtonId;
                // type stays null when there is no action button, which the gradient check treats
                // as empty; on tap, CtaClickAction calls onButtonClick and then logs the action's
                // analytics.
                CTAAction actionButton3 = freestyleCard2.getActionButton();
                if (actionButton3 != null) {
                    type = actionButton3.getType();
                }
                // The gradient style is used only when the action type text matches
                // CTAAction.CTA_TYPE_GRADIENT. A missing action or type never matches.
                PrimaryButtonView.PrimaryButton(modifier, label, icon, null, null, null, Intrinsics.areEqual(type == null ? "" : type, CTAAction.CTA_TYPE_GRADIENT),
                        new CtaClickAction(function0, freestyleCard2), composer, 0, 56);
                // Closes the card's column in reverse order of opening: children group, node, then
                // the two setup groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Pairs with traceEventStart at the top of this body.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Card is padded by 16 and centered in the content box, over the remote image; its
        // semantics are cleared by CardSemantics.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(boxScopeInstance.align(app.compose.Paddings.padding(modifierCompanion, spacing), alignment.getCenter()),
                CardSemantics.INSTANCE);
        // composableLambda wraps CardContentBlock under a fixed key so the card content can
        // recompose on its own.
        androidx.compose.material3.CardKt.Card(cardModifier, null, cardColors, cardElevation, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -63786166, true, new CardContentBlock()), composer2, 196608, 18);
        // These twelve ends unwind, in order, the content box, the outer box and the outer column;
        // each set of four closes the children group, the node and the two setup groups.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // Pairs with traceEventStart at the top of the function.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart scope; otherwise
        // RecomposeBlock is registered so recomposition can re-run this function by itself.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {

            // Restart lambda capturing the original card and callback.
            final class RecomposeBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    applyRecompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void applyRecompose(androidx.compose.runtime.Composer composer, int i) {
                    // Re-invokes the composable with the same arguments; the changed flags are the
                    // originals with the lowest bit set, passed through updateChangedFlags.
                    FreestyleCardViewKt.FreestyleCardView(freestyleCard, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new RecomposeBlock());
        }
    }
}
