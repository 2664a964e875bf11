/*
 * Renders a brand promotion card with Jetpack Compose. BrandComponent builds a full-width column
 * whose background comes from the card's color string. Inside it sits a box holding a cropped
 * banner image, tag line, title and description, plus a small elevated card pinned to the top end
 * that shows the brand logo, with a primary button below the box. ShowBrandCard wraps that layout
 * in a square-cornered elevated Material card. Every BrandCard field is read through null checks,
 * so a null card or missing field gives empty text, placeholder images and the fixed fallback
 * color. Each composable hands its update scope a lambda that calls it again with the same
 * arguments.
 */
package app.cards;

import android.content.Context;
import android.graphics.Color;

import app.di3.ViewIds;
import app.ui.widgets.AppTextViewKt;
import app.ui.widgets.PrimaryButtonView;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.explore.models.Brand;
import com.sydenex.android.ccnamobileapp.explore.models.BrandCard;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import coil.request.ImageRequest;

import kotlin.Unit;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.style.TextAlign;

import theme.TextTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import coil.ImageLoader;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated.
 */
public abstract class BrandCardView {
    /**
     * Lays out the card for brandCard, which may be null; onButtonClicked must be non-null and
     * receives the card's CTAAction when the button is tapped. The whole body runs inside one
     * restart group so that the scope returned at the end can re-run this method on its own.
     */
    public static final void BrandComponent(final BrandCard brandCard, final Function1 onButtonClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        // The restart group opened here is closed by endRestartGroup near the end; every group and
        // node started between them must be closed in reverse order, or the composer's group stack
        // is left unbalanced.
        Composer restartGroup = composer.startRestartGroup(-392107857);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-392107857, changed, -1,
                    "com.example.app.ui.cards.BrandComponent (BrandCardView.kt:48)");
        }
        ContentImage image;
        String imageUrl;
        // A null card, image or URL becomes an empty string, so the image request is always built
        // with a non-null data value.
        if (brandCard != null && (image = brandCard.getImage()) != null) {
            imageUrl = image.getUrl();
        } else {
            imageUrl = null;
        }
        String imageData = imageUrl == null ? "" : imageUrl;
        // Two nested replaceable groups surround the loader lookup and painter creation and are
        // both closed right after the painter is remembered; the logo block below repeats the same
        // pairing.
        restartGroup.startReplaceableGroup(604400049);
        ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), restartGroup, 6);
        restartGroup.startReplaceableGroup(604401818);
        // The request is built with the Context read from the LocalContext composition local, so
        // it follows whatever context the surrounding composition provides.
        ImageRequest.Builder imageRequest = new ImageRequest.Builder((Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageData);
        // The placeholder and the error drawable are the same resource, so a banner that is still
        // loading looks the same as one that failed.
        imageRequest.placeholder(ViewIds.imagePlaceholder);
        imageRequest.error(ViewIds.imagePlaceholder);
        // The painter is remembered in the composition, so recompositions with an equal request
        // reuse it instead of starting a new load.
        coil.compose.AsyncImagePainter imagePainter = coil.compose.ImagePainterKt.rememberImagePainter(imageRequest.build(), imageLoader, restartGroup, 584);
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        Brand brand;
        String logoUrl;
        // The logo goes through the same steps as the banner with its own placeholder resource;
        // logoPainter is final because the LogoCardContent lambda captures it.
        if (brandCard != null && (brand = brandCard.getBrand()) != null) {
            logoUrl = brand.getLogoUrl();
        } else {
            logoUrl = null;
        }
        String logoData = logoUrl == null ? "" : logoUrl;
        restartGroup.startReplaceableGroup(604400049);
        ImageLoader logoImageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), restartGroup, 6);
        restartGroup.startReplaceableGroup(604401818);
        ImageRequest.Builder logoRequest = new ImageRequest.Builder((Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(logoData);
        logoRequest.placeholder(ViewIds.logoPlaceholder);
        logoRequest.error(ViewIds.logoPlaceholder);
        final coil.compose.AsyncImagePainter logoPainter = coil.compose.ImagePainterKt.rememberImagePainter(logoRequest.build(), logoImageLoader, restartGroup, 584);
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = app.compose.Sizes.fillMaxWidth$default(companion, 0.0F, 1, null);
        // Starts at the fallback value and is replaced only when the card has a text color; the
        // description text reads it much further down.
        int descriptionColor = 268435455;
        String backgroundColor;
        int background;
        // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad
        // backgroundColor fails the whole composition; a null card or color uses the 268435455
        // fallback instead.
        if (brandCard != null && (backgroundColor = brandCard.getBackgroundColor()) != null) {
            background = Color.parseColor(backgroundColor);
        } else {
            background = 268435455;
        }
        // The outer column fills the width, paints the parsed background behind everything and
        // gives itself an empty content description through EmptyContentDescription.
        Modifier columnModifier = app.compose.Semantics.semantics$default(app.compose.Backgrounds.background$default(fillWidth, ColorKt.Color(background), null, 2, null),
                false, EmptyContentDescription.INSTANCE, 1, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        float smallSpacing = 8;
        // Spacing of 8 applies between the outer column's two children, the box and the button.
        Arrangement.HorizontalOrVertical spacedBy = app.compose.Arrangements.spacedBy(smallSpacing);
        restartGroup.startReplaceableGroup(-483455358);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), restartGroup, 6);
        restartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash read here is written to the node below so state saved for this
        // position can be matched back to it.
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        // Each layout node is emitted in the same order: check the applier, start a reusable node,
        // create it when inserting or reuse the existing one otherwise, write its measure policy,
        // composition locals and key hash, then materialize its modifier. One endReplaceableGroup,
        // endNode and two more endReplaceableGroup calls close it.
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(columnFactory);
        } else {
            restartGroup.useNode();
        }
        Composer columnUpdater = restartGroup;
        app.compose.Updaters.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnHashSetter = node.getSetCompositeKeyHash();
        // The hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node is not updated again on recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnHashSetter);
        }
        // The modifier is materialized against the node before any child is composed, so children
        // see the finished parent node.
        columnContent.invoke(app.compose.Updaters.box(restartGroup), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Reads title, brand name, description and image text as one accessibility description
        final class ContentDescriptionSemantics extends Lambda implements Function1 {
            public ContentDescriptionSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            /**
             * Joins the four fields with line breaks and writes an empty string for any null card
             * or field, putting a comma right before the alt text. For title "Sale", no brand,
             * description "Today" and alt "Shoes", the description is "Sale\n\nToday\n,Shoes".
             */
            public final void invoke(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                StringBuilder builder = new StringBuilder();
                BrandCard card = brandCard;
                String imageAlt = null;
                String title;
                if (card != null) {
                    title = card.getTitle();
                } else {
                    title = null;
                }
                String empty = "";
                StringBuilder withTitle = builder.append(title == null ? "" : title).append('\n');
                BrandCard brandSource = brandCard;
                Brand cardBrand;
                String brandName;
                if (brandSource != null && (cardBrand = brandSource.getBrand()) != null) {
                    brandName = cardBrand.getName();
                } else {
                    brandName = null;
                }
                StringBuilder withBrand = withTitle.append(brandName == null ? "" : brandName).append('\n');
                BrandCard descriptionSource = brandCard;
                String description;
                if (descriptionSource != null) {
                    description = descriptionSource.getDescription();
                } else {
                    description = null;
                }
                StringBuilder withDescription = withBrand.append(description == null ? "" : description).append("\n,");
                BrandCard imageSource = brandCard;
                if (imageSource != null) {
                    ContentImage cardImage = imageSource.getImage();
                    if (cardImage != null) {
                        imageAlt = cardImage.getAlt();
                    }
                }
                SemanticsPropertiesKt.setContentDescription(semantics, withDescription.append(imageAlt != null ? imageAlt : empty).toString());
            }
        }
        // The box is created with mergeDescendants set to true, so its semantics node carries the
        // combined description and its children are read as part of it.
        Modifier semanticsModifier = SemanticsModifierKt.semantics(app.compose.Sizes.fillMaxWidth$default(companion, 0.0F, 1, null), true,
                new ContentDescriptionSemantics());
        restartGroup.startReplaceableGroup(733328855);
        // Box children stack from the top-start corner; the logo card later overrides this with
        // its own top-end alignment.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0 boxFactory = node.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(semanticsModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(boxFactory);
        } else {
            restartGroup.useNode();
        }
        Composer boxUpdater = restartGroup;
        app.compose.Updaters.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 boxHashSetter = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxHashSetter);
        }
        // The box content group opened next holds two children: the inner column and the logo card
        // drawn over it.
        boxContent.invoke(app.compose.Updaters.box(restartGroup), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // clearAndSetSemantics with an empty block removes the semantics of the inner column and
        // everything in it, so its image and texts are not read one by one and only the box's
        // merged description remains.
        Modifier clearedModifier = SemanticsModifierKt.clearAndSetSemantics(companion, EmptyClearSemantics.INSTANCE);
        restartGroup.startReplaceableGroup(-483455358);
        // The inner column stacks its children from the top with no spacing of its own; every gap
        // comes from an explicit spacer.
        MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int innerColumnHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
        CompositionLocalMap innerColumnLocals = restartGroup.getCurrentCompositionLocalMap();
        Function0 innerColumnFactory = node.getConstructor();
        Function3 innerColumnContent = LayoutKt.modifierMaterializerOf(clearedModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(innerColumnFactory);
        } else {
            restartGroup.useNode();
        }
        Composer innerColumnUpdater = restartGroup;
        app.compose.Updaters.set(innerColumnUpdater, innerColumnPolicy, node.getSetMeasurePolicy());
        app.compose.Updaters.set(innerColumnUpdater, innerColumnLocals, node.getSetResolvedCompositionLocals());
        Function2 innerColumnHashSetter = node.getSetCompositeKeyHash();
        if (innerColumnUpdater.getInserting() || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), innerColumnHash)) {
            innerColumnUpdater.updateRememberedValue(innerColumnHash);
            innerColumnUpdater.apply(innerColumnHash, innerColumnHashSetter);
        }
        innerColumnContent.invoke(app.compose.Updaters.box(restartGroup), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        ContentImage bannerImage;
        String imageDescription;
        // The banner's content description is the image alt text, or null when the card or image
        // is missing.
        if (brandCard != null && (bannerImage = brandCard.getImage()) != null) {
            imageDescription = bannerImage.getAlt();
        } else {
            imageDescription = null;
        }
        ContentScale bannerScale = ContentScale.Companion.getCrop();
        // The banner fills the width at height 250 and is cropped to cover that area.
        Modifier imageModifier = app.compose.Sizes.height(app.compose.Sizes.fillMaxWidth$default(companion,
                0.0F, 1, null), 250);
        ImageKt.Image(imagePainter, imageDescription, imageModifier, null, bannerScale, 0.0F, null, restartGroup, 24960, 104);
        float largeSpacing = 24;
        // A spacer of 24 separates the banner from the tag line.
        SpacerKt.Spacer(app.compose.Sizes.height(companion, largeSpacing), restartGroup, 6);
        float padding = 16;
        float tagLineStart = padding;
        float tagLineEnd = padding;
        // Tag line padding is 16 at start and end and 8 on top; the bottom value is left at its
        // default.
        Modifier tagLineModifier = app.compose.Paddings.padding$default(companion, tagLineStart, smallSpacing, tagLineEnd, 0.0F, 8,
                null);
        String tagLine;
        if (brandCard != null) {
            tagLine = brandCard.getTagLine();
        } else {
            tagLine = null;
        }
        // A missing tag line is shown as empty text rather than skipped, so the spacing around it
        // stays the same.
        if (tagLine == null) {
            tagLine = "";
        }
        TextStyle tagLineStyle = TextTheme.getTextStyleSmall();
        String tagLineColorValue;
        int tagLineColor;
        // The tag line, title and description all take their color from the card's text color,
        // each parsed again with the same 268435455 fallback and the same throw on a malformed
        // string.
        if (brandCard != null && (tagLineColorValue = brandCard.getTextColor()) != null) {
            tagLineColor = Color.parseColor(tagLineColorValue);
        } else {
            tagLineColor = 268435455;
        }
        long tagLineTextColor = ColorKt.Color(tagLineColor);
        TextAlign.Companion textAlign = TextAlign.Companion;
        // Text that does not fit its space is cut off with an ellipsis.
        AppTextViewKt.AppTextView(tagLine, tagLineModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, tagLineStyle, tagLineTextColor, null, restartGroup, 384, 312);
        // Only 4 units separate the tag line from the title.
        SpacerKt.Spacer(app.compose.Sizes.height(companion, 4), restartGroup, 6);
        float titleStart = padding;
        float titleEnd = padding;
        Modifier titleModifier = app.compose.Paddings.padding$default(companion, titleStart, smallSpacing, titleEnd, 0.0F, 8,
                null);
        String title;
        if (brandCard != null) {
            title = brandCard.getTitle();
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        TextStyle titleStyle = TextTheme.getTextStyleLarge();
        String titleColorValue;
        int titleColor;
        if (brandCard != null && (titleColorValue = brandCard.getTextColor()) != null) {
            titleColor = Color.parseColor(titleColorValue);
        } else {
            titleColor = 268435455;
        }
        long titleTextColor = ColorKt.Color(titleColor);
        // The title uses the large text style, while the tag line and the description use the
        // small one.
        AppTextViewKt.AppTextView(title, titleModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, titleStyle, titleTextColor, null, restartGroup, 384, 312);
        // A spacer of 16 comes before the description, which then adds 8 more as top padding.
        SpacerKt.Spacer(app.compose.Sizes.height(companion, padding), restartGroup, 6);
        float descriptionTop = smallSpacing;
        Modifier descriptionModifier = app.compose.Paddings.padding$default(companion, padding, descriptionTop, padding,
                0.0F, 8, null);
        String description;
        if (brandCard != null) {
            description = brandCard.getDescription();
        } else {
            description = null;
        }
        if (description == null) {
            description = "";
        }
        // Unlike the other two texts, this color is written into descriptionColor declared near
        // the top, which keeps its fallback when the card or its color is null.
        if (brandCard != null) {
            String descriptionColorValue = brandCard.getTextColor();
            if (descriptionColorValue != null) {
                descriptionColor = Color.parseColor(descriptionColorValue);
            }
        }
        long descriptionTextColor = ColorKt.Color(descriptionColor);
        TextStyle descriptionStyle = TextTheme.getTextStyleSmall();
        AppTextViewKt.AppTextView(description, descriptionModifier, app.compose.TextStyles.getOverflowEllipsis(), 0, 0, 0, descriptionStyle, descriptionTextColor, null, restartGroup, 384, 312);
        // Closes the inner column in reverse order of opening: its content group, its node, then
        // its two outer groups.
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // The logo card is aligned to the box's top-end corner and sized 92 wide by 66 high, so it
        // sits over the top of the 250-high banner.
        Modifier cardModifier = app.compose.Sizes.height(boxScope.align(app.compose.Sizes.width(companion,
                92), alignment.getTopEnd()), 66);
        CardDefaults cardDefaults = CardDefaults.INSTANCE;
        float elevation = 20;
        int stable = CardDefaults.$stable;
        // The logo card uses elevation 20 and the Material theme's surface color as its container
        // color.
        CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartGroup, stable << 18 | 6, 62);
        CardColors cardColors = app.compose.Cards.cardColors(app.compose.ColorSchemes.getSurface(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable)), 0L, 0L, 0L, restartGroup, stable << 12, 14);
        // Brand logo shown inside the small card
        final class LogoCardContent extends Lambda implements Function3 {
            public LogoCardContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object content, Object flags) {
                invoke((ColumnScope) scope, (Composer) content, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Draws the logo inside a box padded by 8, centred and filling it with FillWidth
             * scaling. When the masked flags equal 16 and the composer is skipping, the body is
             * skipped and the earlier content is kept.
             */
            public final void invoke(ColumnScope cardScope, Composer cardComposer, int flags) {
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((flags & 0x51) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-782546431, flags, -1,
                                "com.example.app.ui.cards.BrandComponent.<anonymous>.<anonymous>.<anonymous> (BrandCardView.kt:142)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier logoPadding = app.compose.Paddings.padding(modifier, 8);
                    BrandCard card = brandCard;
                    coil.compose.AsyncImagePainter painter = logoPainter;
                    cardComposer.startReplaceableGroup(733328855);
                    Alignment.Companion logoAlignment = Alignment.Companion;
                    MeasurePolicy logoPolicy = BoxKt.rememberBoxMeasurePolicy(logoAlignment.getTopStart(), false, cardComposer, 0);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int logoHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap logoLocals = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion logoNode = ComposeUiNode.Companion;
                    Function0 logoFactory = logoNode.getConstructor();
                    Function3 logoContent = LayoutKt.modifierMaterializerOf(logoPadding);
                    // The logo box goes through the same node steps as the other layouts, but on
                    // the composer handed to the card's content lambda.
                    if (!(cardComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(logoFactory);
                    } else {
                        cardComposer.useNode();
                    }
                    Composer logoUpdater = cardComposer;
                    app.compose.Updaters.set(logoUpdater, logoPolicy, logoNode.getSetMeasurePolicy());
                    app.compose.Updaters.set(logoUpdater, logoLocals, logoNode.getSetResolvedCompositionLocals());
                    Function2 logoHashSetter = logoNode.getSetCompositeKeyHash();
                    if (logoUpdater.getInserting() || !Intrinsics.areEqual(logoUpdater.rememberedValue(), logoHash)) {
                        logoUpdater.updateRememberedValue(logoHash);
                        logoUpdater.apply(logoHash, logoHashSetter);
                    }
                    logoContent.invoke(app.compose.Updaters.box(cardComposer), cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    Modifier alignedLogo = BoxScopeInstance.INSTANCE.align(modifier, logoAlignment.getCenter());
                    String logoDescription = null;
                    Modifier logoModifier = app.compose.Sizes.fillMaxSize$default(alignedLogo, 0.0F, 1, null);
                    // The logo's content description comes from the card's banner image alt text,
                    // and is null when the card or image is missing.
                    if (card != null) {
                        ContentImage cardImage = card.getImage();
                        if (cardImage != null) {
                            logoDescription = cardImage.getAlt();
                        }
                    }
                    ImageKt.Image(painter, logoDescription, logoModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, cardComposer, 24576, 104);
                    // Closes the logo box in reverse order of its openings before the trace ends.
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Only the last corner argument of the logo card's shape is nonzero (8). The content
        // lambda is wrapped with a fixed key so Compose can keep tracking it across
        // recompositions.
        CardKt.Card(cardModifier, app.compose.Shapes.RoundedCornerShape$default(0.0F, 0.0F, 0.0F, smallSpacing, 7, null), cardColors, cardElevation, null,
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(restartGroup, -782546431, true, new LogoCardContent()), restartGroup, 196608, 16);
        // Closes the box holding the inner column and the logo card.
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        Modifier buttonWidth = app.compose.Sizes.fillMaxWidth$default(companion, 0.0F, 1, null);
        float buttonStart = padding;
        float buttonEnd = padding;
        // The button spans the width, with 16 padding at start, top and end and 24 at the bottom.
        Modifier buttonModifier = app.compose.Paddings.padding(buttonWidth, buttonStart, padding, buttonEnd,
                largeSpacing);
        CTAAction labelAction;
        String label;
        if (brandCard != null && (labelAction = brandCard.getActionButton()) != null) {
            label = labelAction.getLabel();
        } else {
            label = null;
        }
        // The label comes from the CTA action and is empty when the card, action or label is null;
        // the card title is reused as the button's description.
        String buttonText = label == null ? "" : label;
        String buttonDescription = brandCard != null ? brandCard.getTitle() : null;
        int buttonIcon = ViewIds.buttonIcon;
        CTAAction typeAction;
        String type;
        // The CTA type decides the gradient flag passed to PrimaryButton: it is true only when the
        // type equals CTAAction.CTA_TYPE_GRADIENT, and a null type is compared as an empty string.
        if (brandCard != null && (typeAction = brandCard.getActionButton()) != null) {
            type = typeAction.getType();
        } else {
            type = null;
        }
        final class ButtonClickHandler extends Lambda implements Function0 {
            public ButtonClickHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            /**
             * Does nothing when the card or its action is null. Otherwise it first passes the
             * action to onButtonClicked and then reports the action's analytics label to the
             * analytics tracker, so a callback that throws also skips the tracking call.
             */
            public final void onClick() {
                BrandCard card = brandCard;
                if (card != null) {
                    CTAAction clickedAction = card.getActionButton();
                    if (clickedAction != null) {
                        Function1 callback = onButtonClicked;
                        BrandCard clickedCard = brandCard;
                        callback.invoke(clickedAction);
                        PlusOneAnalyticsFactory.INSTANCE.getTracker().trackButtonClick(clickedCard.getActionButton().getAnalyticsLabel());
                    }
                }
            }
        }
        PrimaryButtonView.PrimaryButton(buttonModifier, buttonText, buttonIcon, buttonDescription, null, null, Intrinsics.areEqual(type == null ? "" : type, CTAAction.CTA_TYPE_GRADIENT), new ButtonClickHandler(), restartGroup,
                0, 48);
        // Closes the outer column opened near the top of the method.
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the composer returns an update scope, it is given a lambda that calls
        // BrandComponent again with the captured card and callback.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            final class BrandComponentRecompose extends Lambda implements Function2 {
                public BrandComponentRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object content, Object flags) {
                    invoke((Composer) content, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int flags) {
                    // The captured arguments are reused, with the low bit of changed set before
                    // updateChangedFlags adjusts it.
                    BrandCardView.BrandComponent(brandCard, onButtonClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new BrandComponentRecompose());
        }
    }

    /**
     * Wraps BrandComponent in a Material card with elevation 16, no corner rounding and the
     * theme's surface color. The card and callback are passed straight through, so the same null
     * rules apply.
     */
    public static final void ShowBrandCard(final BrandCard brandCard, final Function1 onButtonClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        Composer restartGroup = composer.startRestartGroup(1437681175);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1437681175, changed, -1,
                    "com.example.app.ui.cards.ShowBrandCard (BrandCardView.kt:182)");
        }
        CardDefaults cardDefaults = CardDefaults.INSTANCE;
        float elevation = 16;
        int stable = CardDefaults.$stable;
        CardElevation cardElevation = app.compose.Cards.cardElevation(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartGroup, stable << 18 | 6, 62);
        CardColors cardColors = app.compose.Cards.cardColors(app.compose.ColorSchemes.getSurface(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable)), 0L, 0L, 0L, restartGroup, stable << 12, 14);
        final class ShowBrandCardContent extends Lambda implements Function3 {
            public ShowBrandCardContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object content, Object flags) {
                invoke((ColumnScope) scope, (Composer) content, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope cardScope, Composer cardComposer, int flags) {
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When the masked flags equal 16 and the composer is skipping, the wrapped
                // BrandComponent is not called again and the earlier content is kept.
                if ((flags & 0x51) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1390484599, flags, -1,
                                "com.example.app.ui.cards.ShowBrandCard.<anonymous> (BrandCardView.kt:190)");
                    }
                    BrandCardView.BrandComponent(brandCard, onButtonClicked, cardComposer, changed & 0x70 | 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The modifier is passed as null so the card's default one applies; the content lambda is
        // keyed by the same number used in its trace event.
        CardKt.Card(null, app.compose.Shapes.RoundedCornerShape(0), cardColors, cardElevation, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(restartGroup, -1390484599, true, new ShowBrandCardContent()), restartGroup, 196608, 17);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Like BrandComponent, it hands any returned update scope a lambda that re-runs
        // ShowBrandCard with the captured arguments.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            final class ShowBrandCardRecompose extends Lambda implements Function2 {
                public ShowBrandCardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object content, Object flags) {
                    invoke((Composer) content, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int flags) {
                    BrandCardView.ShowBrandCard(brandCard, onButtonClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new ShowBrandCardRecompose());
        }
    }
}
