/*
 * Renders two Compose Material cards. RewardCard stacks a remote image, a title and body, and a
 * button. RewardCardWithTag layers a logo over the image inside a Box and adds a tag line above
 * the title. Both functions run the same way: they null-check the required arguments, open a
 * restart group and fold per-argument change bits into dirty. They then skip the body when the
 * composer allows it and no argument reports a change; otherwise they emit a Card whose content
 * lambda builds nested column nodes, image painters from ImageRequests and a remembered click
 * wrapper. After the group closes, a restart lambda re-calls the same function with the same
 * arguments, so the runtime can recompose just that card.
 */
package app.cards;

import android.content.Context;

import a2.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b1.ComposableLambdaKt;

import app.startup.AndroidCompositionLocals_androidKt;

import d0.Arrangement;
import d0.BoxKt;
import d0.BoxScope;
import d0.ColumnKt;
import d0.ColumnScope;
import d0.ColumnScopeInstance;

import f6.ImageRequest;

import fk.Unit;

import g1.Alignment;

import g2.SemanticsModifierKt;

import i2.TextStyle;

import k0.RoundedCornerShape;
import k0.RoundedCornerShapeKt;

import l1.ColorKt;

import theme.TextTheme;
import theme.ThemeColors;

import app.ui.widgets.SecondaryButtonView;
import app.ui.widgets.StyledTextKt;

import s0.CardColors;
import s0.CardDefaults;
import s0.CardElevation;
import s0.CardKt;
import s0.MaterialTheme;

import sk.Function0;
import sk.Function2;
import sk.Function3;

import t2.TextAlign;

import tk.Intrinsics;
import tk.Lambda;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;

import v5.ImageLoader;

import y1.ContentScale;
import y1.LayoutKt;
import y1.MeasurePolicy;

import z.ImageKt;

import app.di3.ViewIds;

/**
 * Holds only static composable functions; nothing here keeps state between calls except what the
 * composer stores in its slots.
 */
public abstract class RewardCardKt {
    /**
     * Emits one card. composerBits carries caller-known change state in three-bit fields starting
     * at bit 1, in argument order. invalidation has bit i set when argument i was omitted by the
     * caller. Only modifier (bit 0) gets a substituted value; the other bits just mark their
     * fields static.
     */
    public static final void RewardCard(Modifier modifier, String imageUrl, String imageAlt, String title, String body,
            String buttonText, Function0 onButtonClick, Composer composer, int composerBits, int invalidation) {
        // Starts as the caller's bits; a defaulted argument ORs 0b11 shifted into its field, and
        // the composer is asked about an argument only when the caller left its field zero.
        int dirty = composerBits;
        // A null string or callback throws here, before any group is opened, so the composer never
        // sees a half-opened group; modifier is not checked.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageAlt, "imageAlt");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        // This restart group must be closed by the endRestartGroup call at the end, which runs on
        // both the skip path and the compose path.
        Composer restartComposer = composer.startRestartGroup(1061141837);
        // Drives both the static bits for modifier below and the swap to Modifier.Companion, which
        // happens only after the skip test.
        int modifierDefaulted = invalidation & 1;
        Modifier cardModifier;
        // Each parameter adds its "changed" bits unless the caller already supplied them
        if (modifierDefaulted != 0) {
            // modifier's field is bits 1-3; 6 (0b110) marks it static, which the skip test treats
            // the same as unchanged.
            dirty = composerBits | 6;
            cardModifier = modifier;
        } else if ((composerBits & 0xe) == 0) {
            cardModifier = modifier;
            // 4 means the composer saw a value unequal to the stored one, 2 means equal; e.g. a
            // newly built modifier that compares unequal yields 4.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | composerBits;
        } else {
            cardModifier = modifier;
        }
        // imageUrl's field is bits 4-6: 0x30 static, 32 changed, 16 unchanged; the later fields
        // follow at bits 7, 10, 13, 16 and 19.
        if ((invalidation & 2) != 0) {
            dirty |= 0x30;
        } else if ((composerBits & 0x70) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 32 : 16;
        }
        if ((invalidation & 4) != 0) {
            dirty |= 0x180;
        } else if ((composerBits & 0x380) == 0) {
            dirty |= restartComposer.changed(imageAlt) ? 256 : 128;
        }
        if ((invalidation & 8) != 0) {
            dirty |= 0xc00;
        } else if ((composerBits & 0x1c00) == 0) {
            dirty |= restartComposer.changed(title) ? 2048 : 1024;
        }
        if ((invalidation & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & composerBits) == 0) {
            dirty |= restartComposer.changed(body) ? 16384 : 8192;
        }
        int buttonTextBits;
        if ((invalidation & 0x20) != 0) {
            // 196608 is 0x30000, the static value for buttonText's field at bits 16-18.
            buttonTextBits = 196608;
            dirty |= buttonTextBits;
        } else if ((0x70000 & composerBits) == 0) {
            buttonTextBits = restartComposer.changed(buttonText) ? 131072 : 65536;
            dirty |= buttonTextBits;
        }
        int clickBits;
        if ((invalidation & 0x40) != 0) {
            clickBits = 1572864;
            dirty |= clickBits;
        } else if ((0x380000 & composerBits) == 0) {
            // changedInstance compares the callback by identity instead of equals, giving 1048576
            // (changed) or 524288 (unchanged) in bits 19-21.
            clickBits = restartComposer.changedInstance(onButtonClick) ? 1048576 : 524288;
            dirty |= clickBits;
        }
        // The mask keeps bit 0 plus the lowest and highest bit of each of the seven fields, and
        // 599186 has just each field's lowest bit set. So the call skips only when bit 0 is clear
        // and every field holds 2 (unchanged) or 6 (static). Example: if title changed, its field
        // holds 4 (2048). Masked bit 10 is then clear, the comparison fails and the card is
        // rebuilt.
        if ((0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // On the skip path cardModifier keeps the raw argument; the Modifier.Companion swap
            // happens only when the body is really composed.
            if (modifierDefaulted != 0) {
                cardModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1061141837, dirty, -1, "com.example.rewards.ui.cards.RewardCard (RewardCard.kt:149)");
            }
            // Full width is added on top of the caller's modifier for the Card itself; shape,
            // elevation and colors are rebuilt on every non-skipped run.
            Modifier fillModifier = SizeKt.fillMaxWidth$default(cardModifier, 0.0F, 1, null);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.k(20));
            CardDefaults defaults = CardDefaults.INSTANCE;
            float elevationDp = Dp.k(4);
            int cardStable = CardDefaults.$stable;
            // Dp.k(4) is the first argument. Default mask 62 (bits 1-5) leaves the five 0.0F
            // arguments to their defaults, and 6 marks the first field static.
            CardElevation elevation = defaults.b(elevationDp, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, cardStable << 18 | 6, 62);
            // The first argument comes from the current MaterialTheme colour scheme; mask 14 (bits
            // 1-3) defaults the three 0L arguments.
            CardColors colors = defaults.a(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).w(), 0L, 0L, 0L, restartComposer, cardStable << 12, 14);
            // The raw caller modifier is reused on the column inside the card, so whatever it adds
            // applies both to the Card and again to its content.
            Modifier contentModifier = cardModifier;
            // Copied because dirty is reassigned above, and a Java local class may capture only
            // effectively final locals.
            int dirtyFlags = dirty;
            // Card body: gets the ColumnScope, the Card's composer and its own change bits. It
            // emits the image, then a merged title and body column, then the button, stacked in
            // one column.
            final class RewardCardContent extends Lambda implements Function3 {
                public RewardCardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Bridge for the generic Function3 call: unboxes the int and returns Unit.
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope $this$Card, Composer cardComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // 0x51 keeps bits 0, 4 and 6. The content is skipped when bit 4 alone of these
                    // is set and the composer allows skipping; otherwise everything below is
                    // re-emitted.
                    if ((changed & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-974939201, changed, -1,
                                    "com.example.rewards.ui.cards.RewardCard.<anonymous> (RewardCard.kt:159)");
                        }
                        Modifier columnModifier = SizeKt.fillMaxWidth$default(contentModifier, 0.0F, 1, null);
                        // Outer column layout node
                        cardComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // Children stack from the top and align to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        // Read before the node exists so it can be stored on that node once the
                        // updater runs.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 factory = uiNode.getConstructor();
                        Function3 materialized = LayoutKt.materializerOf(columnModifier);
                        // Everything below emits layout nodes, which requires the composer's
                        // applier to be an Applier.
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Paired with the endNode that closes this column. On first composition a
                        // node is built from the factory; on later runs the existing node is
                        // reused in place.
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(factory);
                        } else {
                            cardComposer.useNode();
                        }
                        // Each Updater.b call pushes a value to the node through the given setter,
                        // here the measure policy and then the resolved composition locals.
                        Composer updater = Updater.a(cardComposer);
                        Updater.b(updater, columnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                        // The key hash is stored and pushed to the node only when inserting or
                        // when it differs from the remembered value, so an unchanged hash costs
                        // one comparison.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        // The materialized modifier chain is applied to the node before any child
                        // is emitted.
                        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        // Group around the column's children; it is closed by the first of the
                        // four end calls after the button.
                        cardComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Shifting by 3 moves imageAlt's field (bits 7-9) into bits 4-6, the
                        // position of Image's second argument.
                        int imageBits = dirtyFlags >> 3;
                        cardComposer.startReplaceableGroup(604400049);
                        y5.b_2.a_2 painterDefaults = y5.b_2.a_2.b;
                        // Resolves an ImageLoader from the composition; each image gets its own
                        // request and painter inside these two groups.
                        ImageLoader imageLoader = y5.a_2.c(y5.d_2.a(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(604401818);
                        // The builder needs the Android Context, read from the LocalContext
                        // composition local, and takes imageUrl as its data.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) cardComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl);
                        // Both builder calls get the same ViewIds.imagePlaceholder id.
                        requestBuilder.e(ViewIds.imagePlaceholder);
                        requestBuilder.d(ViewIds.imagePlaceholder);
                        y5.b_2 painter = y5.c_2.d(requestBuilder.build(), imageLoader, painterDefaults, cardComposer, ((imageBits & 0xe) << 3 & 0x1c00 | 0x248) & 0x380 | 0x48,
                                0);
                        // The two groups opened for the painter close here in reverse order,
                        // before the Image node is emitted.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        ContentScale imageScale = ContentScale.Companion.a();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // imageBits & 0x70 forwards imageAlt's state as the description field,
                        // 0x180 marks the modifier static and 0x6000 the content scale. Default
                        // mask 104 (bits 3, 5, 6) defaults the null, 0.0F and null arguments.
                        // Dp.k(200) goes to SizeKt.g on a full-width modifier.
                        ImageKt.Image(painter, imageAlt,
                                SizeKt.g(SizeKt.fillMaxWidth$default(modifierCompanion,
                                0.0F, 1, null), Dp.k(200)), null, imageScale, 0.0F, null, cardComposer, imageBits & 0x70 | 0x6180, 104);
                        // The merge flag is true and RewardCardSemantics sets no properties, so
                        // accessibility services treat the title and body as one node while the
                        // image and button stay separate.
                        Modifier textColumnModifier = SemanticsModifierKt.semantics(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1,
                                null), true, RewardCardSemantics.INSTANCE);
                        // Inner column holding the title and body texts
                        cardComposer.startReplaceableGroup(-483455358);
                        // Same emission sequence as the outer column: column group, key-hash
                        // group, reusable node, updater calls, modifier, then a children group.
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap textLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        Function0 textFactory = uiNode.getConstructor();
                        Function3 textMaterialized = LayoutKt.materializerOf(textColumnModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(textFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer textUpdater = Updater.a(cardComposer);
                        Updater.b(textUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(textUpdater, textLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 textSetKeyHash = uiNode.getSetCompositeKeyHash();
                        if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textKeyHash)) {
                            textUpdater.updateRememberedValue(textKeyHash);
                            textUpdater.apply(textKeyHash, textSetKeyHash);
                        }
                        textMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        // The raw values 16 and 24 are reused for every inset below, each passed
                        // through Dp.k.
                        float horizontalPadding = 16;
                        float titleStart = Dp.k(horizontalPadding);
                        float titleEnd = Dp.k(horizontalPadding);
                        float verticalPadding = 24;
                        // Default mask 8 (bit 3) leaves the fourth value, passed as 0, to its
                        // default.
                        Modifier titleModifier = PaddingKt.m(modifierCompanion, titleStart, Dp.k(verticalPadding),
                                titleEnd, 0.0F, 8, null);
                        TextStyle titleStyle = TextTheme.getTypography().getTextStyleMedium();
                        TextAlign.Companion textAlign = TextAlign.Companion;
                        // dirtyFlags >> 9 & 0xe moves title's field (bits 10-12) into the text
                        // field at bits 1-3, and 0x180 marks the alignment static. Mask 440 (bits
                        // 3-5, 7, 8) defaults the three ints, the 0L and the null.
                        StyledTextKt.StyledText(title, titleModifier, textAlign.b(), 0, 0, 0, titleStyle, 0L, null, cardComposer, dirtyFlags >> 9 & 0xe | 0x180, 440);
                        float bodyTop = Dp.k(8);
                        Modifier bodyModifier = PaddingKt.m(modifierCompanion, Dp.k(horizontalPadding), bodyTop,
                                Dp.k(horizontalPadding), 0.0F, 8, null);
                        TextStyle bodyStyle = TextTheme.getTypography().getTextStyleSmall();
                        int bodyAlign = textAlign.b();
                        long bodyColor = ThemeColors.getColor20();
                        // One shift lines up body (bits 13-15) with bits 1-3 and buttonText (bits
                        // 16-18) with bits 4-6, so this value feeds both the body text and the
                        // button.
                        int bodyBits = dirtyFlags >> 12;
                        // 0xc00180 marks the alignment and the eighth argument, bodyColor at bits
                        // 22-24, static. Mask 312 differs from 440 by leaving bit 7 clear, so
                        // bodyColor is used instead of a default.
                        StyledTextKt.StyledText(body, bodyModifier, bodyAlign, 0, 0, 0, bodyStyle, bodyColor, null, cardComposer, bodyBits & 0xe | 0xc00180, 312);
                        // Closes the inner column in reverse order of opening: children group,
                        // node, key-hash group, column group.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        // The button is emitted in the outer column after the text column, so it
                        // stays outside the merged semantics node.
                        Modifier buttonBase = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        float buttonStart = Dp.k(horizontalPadding);
                        float buttonEnd = Dp.k(horizontalPadding);
                        Modifier buttonModifier = PaddingKt.l(buttonBase, buttonStart, Dp.k(horizontalPadding),
                                buttonEnd, Dp.k(verticalPadding));
                        TextStyle buttonStyle = TextTheme.getTypography().getTextStyleLarge();
                        // Remembered click handler, recreated only when onButtonClick changes
                        cardComposer.startReplaceableGroup(1157296644);
                        // changed() checks onButtonClick against its own slot, and rememberedValue
                        // then reads the wrapper stored in the next slot.
                        boolean clickChanged = cardComposer.changed(onButtonClick);
                        Object onClick = cardComposer.rememberedValue();
                        // An empty slot means first composition. Rebuilding only then or on a
                        // changed callback hands SecondaryButton the same wrapper instance while
                        // onButtonClick stays the same.
                        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new RewardCardOnClick(onButtonClick);
                            cardComposer.updateRememberedValue(onClick);
                        }
                        cardComposer.endReplaceableGroup();
                        // bodyBits & 0x70 forwards buttonText's state as the button's second
                        // field. Mask 92 (bits 2-4, 6) defaults the 0 and nulls while buttonStyle
                        // is passed explicitly.
                        SecondaryButtonView.SecondaryButton(buttonModifier, buttonText, 0, null, null, buttonStyle, null, (Function0) onClick, cardComposer, bodyBits & 0x70, 92);
                        // Closes the outer column; these four end calls must match the four opens
                        // at the start of the content.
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
            // composableLambda wraps the content under the same key as its trace call. 196608
            // (0x30000) marks Card's sixth argument, the content, static, and mask 16 (bit 4)
            // defaults the null fifth argument.
            CardKt.Card(fillModifier, shape, colors, elevation, null, ComposableLambdaKt.composableLambda(restartComposer, -974939201, true, new RewardCardContent()), restartComposer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Non-null only when the runtime needs a restart scope for this call; the lambda
        // registered on it lets the card be recomposed without its caller.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Modifier.Companion when the modifier was omitted and the body ran; otherwise the
            // caller's own value.
            Modifier restartModifier = cardModifier;
            final class RewardCardRestart extends Lambda implements Function2 {
                public RewardCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // Re-calls with the captured arguments and the unchanged invalidation, so an
                    // omitted modifier is again replaced. Bit 0 is ORed into the changed bits, and
                    // the skip test requires that bit clear.
                    RewardCardKt.RewardCard(restartModifier, imageUrl, imageAlt, title, body, buttonText, onButtonClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(composerBits | 1), invalidation);
                }
            }
            endRestartGroup.updateScope(new RewardCardRestart());
        }
    }

    /**
     * Same protocol as RewardCard with ten arguments. Three-bit fields run from bit 1 in the order
     * modifier, imageUrl, imageAlt, logoUrl, logoAlt, tagLine, title, body, buttonText,
     * onButtonClick, and invalidation bits 0-9 follow that order.
     */
    public static final void RewardCardWithTag(Modifier modifier, String imageUrl, String imageAlt, String logoUrl, String logoAlt, String tagLine, String title,
            String body, String buttonText, Function0 onButtonClick, Composer composer, int composerBits, int invalidation) {
        int dirty = composerBits;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageAlt, "imageAlt");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(logoAlt, "logoAlt");
        Intrinsics.checkNotNullParameter(tagLine, "tagLine");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer restartComposer = composer.startRestartGroup(1711106432);
        int modifierDefaulted = invalidation & 1;
        // Each parameter adds its "changed" bits unless the caller already supplied them
        if (modifierDefaulted != 0) {
            dirty = composerBits | 6;
        } else if ((composerBits & 0xe) == 0) {
            dirty = composerBits | (restartComposer.changed(modifier) ? 4 : 2);
        }
        if ((invalidation & 2) != 0) {
            dirty |= 0x30;
        } else if ((composerBits & 0x70) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 32 : 16;
        }
        if ((invalidation & 4) != 0) {
            dirty |= 0x180;
        } else if ((composerBits & 0x380) == 0) {
            dirty |= restartComposer.changed(imageAlt) ? 256 : 128;
        }
        if ((invalidation & 8) != 0) {
            dirty |= 0xc00;
        } else if ((composerBits & 0x1c00) == 0) {
            dirty |= restartComposer.changed(logoUrl) ? 2048 : 1024;
        }
        if ((invalidation & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & composerBits) == 0) {
            dirty |= restartComposer.changed(logoAlt) ? 16384 : 8192;
        }
        int tagLineBits;
        if ((invalidation & 0x20) != 0) {
            tagLineBits = 196608;
            dirty |= tagLineBits;
        } else if ((0x70000 & composerBits) == 0) {
            tagLineBits = restartComposer.changed(tagLine) ? 131072 : 65536;
            dirty |= tagLineBits;
        }
        int titleBits;
        if ((invalidation & 0x40) != 0) {
            titleBits = 1572864;
            dirty |= titleBits;
        } else if ((0x380000 & composerBits) == 0) {
            titleBits = restartComposer.changed(title) ? 1048576 : 524288;
            dirty |= titleBits;
        }
        int bodyBitsFlag;
        if ((invalidation & 0x80) != 0) {
            // 12582912 is 0xC00000, the static value for body's field at bits 22-24.
            bodyBitsFlag = 12582912;
            dirty |= bodyBitsFlag;
        } else if ((0x1c00000 & composerBits) == 0) {
            bodyBitsFlag = restartComposer.changed(body) ? 8388608 : 4194304;
            dirty |= bodyBitsFlag;
        }
        int buttonTextBits;
        if ((invalidation & 0x100) != 0) {
            buttonTextBits = 100663296;
            dirty |= buttonTextBits;
        } else if ((0xe000000 & composerBits) == 0) {
            buttonTextBits = restartComposer.changed(buttonText) ? 67108864 : 33554432;
            dirty |= buttonTextBits;
        }
        int clickBits;
        if ((invalidation & 0x200) != 0) {
            // 805306368 is 0x30000000, static for onButtonClick at bits 28-30, the highest field;
            // bit 31 stays unused, so dirty remains non-negative.
            clickBits = 805306368;
            dirty = clickBits | dirty;
        } else if ((0x70000000 & composerBits) == 0) {
            clickBits = restartComposer.changedInstance(onButtonClick) ? 536870912 : 268435456;
            dirty = clickBits | dirty;
        }
        Modifier cardModifier;
        // Ten fields: mask 0x5b6db6db keeps bit 0 and each field's low and high bits, while
        // 306783378 sets each low bit. As in RewardCard, any field holding 4 (changed) forces a
        // rebuild; e.g. a new logoUrl gives 2048 at bits 10-12 and fails the test.
        if ((0x5b6db6db & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // The skip path keeps the raw modifier, which the restart lambda reuses.
            cardModifier = modifier;
        } else {
            if (modifierDefaulted != 0) {
                cardModifier = Modifier.Companion;
            } else {
                cardModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1711106432, dirty, -1,
                        "com.example.rewards.ui.cards.RewardCardWithTag (RewardCard.kt:43)");
            }
            Modifier fillModifier = SizeKt.fillMaxWidth$default(cardModifier, 0.0F, 1, null);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.k(20));
            CardDefaults defaults = CardDefaults.INSTANCE;
            float elevationDp = Dp.k(4);
            int cardStable = CardDefaults.$stable;
            CardElevation elevation = defaults.b(elevationDp, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, cardStable << 18 | 6, 62);
            CardColors colors = defaults.a(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).w(), 0L, 0L, 0L, restartComposer, cardStable << 12, 14);
            Modifier contentModifier = cardModifier;
            int dirtyFlags = dirty;
            final class RewardCardWithTagContent extends Lambda implements Function3 {
                public RewardCardWithTagContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope $this$Card, Composer cardComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((changed & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(400296178, changed, -1,
                                    "com.example.rewards.ui.cards.RewardCardWithTag.<anonymous> (RewardCard.kt:53)");
                        }
                        // Here the merged semantics cover the whole card column, images, texts and
                        // button alike, unlike RewardCard, where only the title and body merge.
                        Modifier columnModifier = SemanticsModifierKt.semantics(SizeKt.fillMaxWidth$default(contentModifier, 0.0F, 1,
                                null), true, RewardCardWithTagSemantics.INSTANCE);
                        // Outer column layout node
                        cardComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 factory = uiNode.getConstructor();
                        Function3 materialized = LayoutKt.materializerOf(columnModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(factory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer updater = Updater.a(cardComposer);
                        Updater.b(updater, columnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Full-width Box that holds the main image and the logo.
                        Modifier boxModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        // Box holding the main image with the logo on top of it
                        cardComposer.startReplaceableGroup(733328855);
                        // Children sit at the top start unless aligned themselves; false keeps the
                        // Box from passing its minimum constraints to children.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap boxLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        Function0 boxFactory = uiNode.getConstructor();
                        Function3 boxMaterialized = LayoutKt.materializerOf(boxModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(boxFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer boxUpdater = Updater.a(cardComposer);
                        Updater.b(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        boxMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        // Supplies align, used below to position the logo within the Box.
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        // imageAlt (bits 7-9) moves to bits 4-6 for the main Image, as in
                        // RewardCard.
                        int imageBits = dirtyFlags >> 3;
                        cardComposer.startReplaceableGroup(604400049);
                        y5.b_2.a_2 painterDefaults = y5.b_2.a_2.b;
                        ImageLoader imageLoader = y5.a_2.c(y5.d_2.a(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(604401818);
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) cardComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl);
                        requestBuilder.e(ViewIds.imagePlaceholder);
                        requestBuilder.d(ViewIds.imagePlaceholder);
                        y5.b_2 painter = y5.c_2.d(requestBuilder.build(), imageLoader, painterDefaults, cardComposer, ((imageBits & 0xe) << 3 & 0x1c00 | 0x248) & 0x380 | 0x48,
                                0);
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        ContentScale.Companion scales = ContentScale.Companion;
                        ContentScale imageScale = scales.a();
                        ImageKt.Image(painter, imageAlt,
                                SizeKt.g(SizeKt.fillMaxWidth$default(modifierCompanion,
                                0.0F, 1, null), Dp.k(200)), null, imageScale, 0.0F, null, cardComposer, imageBits & 0x70 | 0x6180, 104);
                        // Shift 9 moves logoAlt's field (bits 13-15) into bits 4-6 for the logo
                        // Image's description.
                        int logoBits = dirtyFlags >> 9;
                        cardComposer.startReplaceableGroup(604400049);
                        // Second loader, request and painter under the same group keys as the main
                        // image; the composer tells the two apart by their order.
                        ImageLoader logoLoader = y5.a_2.c(y5.d_2.a(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(604401818);
                        // Built from logoUrl with the same placeholder id as the main image.
                        ImageRequest.Builder logoRequestBuilder = new ImageRequest.Builder((Context) cardComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(logoUrl);
                        logoRequestBuilder.e(ViewIds.imagePlaceholder);
                        logoRequestBuilder.d(ViewIds.imagePlaceholder);
                        y5.b_2 logoPainter = y5.c_2.d(logoRequestBuilder.build(), logoLoader, painterDefaults, cardComposer, ((logoBits & 0xe) << 3 & 0x1c00 | 0x248) & 0x380 | 0x48,
                                0);
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        Modifier logoSize = SizeKt.g(SizeKt.s(modifierCompanion,
                                Dp.k(84)), Dp.k(66));
                        long logoBackground = ColorKt.Color(4294967295L);
                        float horizontalPadding = 16;
                        // Emitted after the main image in the same Box, so it is drawn over it at
                        // the spot given by alignment.n(). logoAlt's state is forwarded, and
                        // 0x6000 marks the fifth argument, scales.d(), static.
                        ImageKt.Image(logoPainter, logoAlt,
                                boxScope.align(BackgroundKt.c(logoSize, logoBackground, RoundedCornerShapeKt.c(Dp.k(horizontalPadding))), alignment.n()), null,
                                scales.d(), 0.0F, null, cardComposer, logoBits & 0x70 | 0x6000, 104);
                        // Closes the Box: children group, node, then the two groups opened before
                        // the node.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        // Plain full-width column; its content is already merged by the semantics
                        // on the outer column.
                        Modifier textColumnModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        // Inner column holding the texts and the button
                        cardComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap textLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        Function0 textFactory = uiNode.getConstructor();
                        Function3 textMaterialized = LayoutKt.materializerOf(textColumnModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(textFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer textUpdater = Updater.a(cardComposer);
                        Updater.b(textUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(textUpdater, textLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 textSetKeyHash = uiNode.getSetCompositeKeyHash();
                        if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textKeyHash)) {
                            textUpdater.updateRememberedValue(textKeyHash);
                            textUpdater.apply(textKeyHash, textSetKeyHash);
                        }
                        textMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        float tagStart = Dp.k(horizontalPadding);
                        float tagEnd = Dp.k(horizontalPadding);
                        float verticalPadding = 24;
                        // Shift 15 brings tagLine's field (bits 16-18) into bits 1-3. Mask 444
                        // also defaults the 0 alignment, and no static bits are set.
                        StyledTextKt.StyledText(tagLine,
                                PaddingKt.m(modifierCompanion, tagStart, Dp.k(verticalPadding), tagEnd, 0.0F, 8, null), 0,
                                0, 0, 0, TextTheme.getTypography().getTextStyleLarge(), 0L, null, cardComposer, dirtyFlags >> 15 & 0xe, 444);
                        // Mask 10 (bits 1 and 3) leaves the second and fourth values, both passed
                        // as 0, to their defaults.
                        Modifier titleModifier = PaddingKt.m(modifierCompanion, Dp.k(horizontalPadding),
                                0.0F, Dp.k(horizontalPadding), 0.0F, 10, null);
                        TextStyle titleStyle = TextTheme.getTypography().getTextStyleHeading();
                        TextAlign.Companion textAlign = TextAlign.Companion;
                        // Shift 18 moves title's field (bits 19-21) into bits 1-3; 0x1b0 marks
                        // both the modifier (0x30) and the alignment (0x180) static.
                        StyledTextKt.StyledText(title, titleModifier, textAlign.b(), 0, 0, 0, titleStyle, 0L, null, cardComposer, dirtyFlags >> 18 & 0xe | 0x1b0, 440);
                        float bodyTop = Dp.k(8);
                        Modifier bodyModifier = PaddingKt.m(modifierCompanion, Dp.k(horizontalPadding), bodyTop,
                                Dp.k(horizontalPadding), 0.0F, 8, null);
                        TextStyle bodyStyle = TextTheme.getTypography().getTextStyleSmall();
                        int bodyAlign = textAlign.b();
                        long bodyColor = ThemeColors.getColor20();
                        // Shift 21 lines up body (bits 22-24) with bits 1-3 and buttonText (bits
                        // 25-27) with bits 4-6, so one value feeds both calls.
                        int bodyBits = dirtyFlags >> 21;
                        StyledTextKt.StyledText(body, bodyModifier, bodyAlign, 0, 0, 0, bodyStyle, bodyColor, null, cardComposer, bodyBits & 0xe | 0xc00180, 312);
                        Modifier buttonBase = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                        float buttonStart = Dp.k(horizontalPadding);
                        float buttonEnd = Dp.k(horizontalPadding);
                        Modifier buttonModifier = PaddingKt.l(buttonBase, buttonStart, Dp.k(horizontalPadding),
                                buttonEnd, Dp.k(verticalPadding));
                        // Remembered click handler, recreated only when onButtonClick changes
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean clickChanged = cardComposer.changed(onButtonClick);
                        Object onClick = cardComposer.rememberedValue();
                        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new RewardCardWithTagOnClick(onButtonClick);
                            cardComposer.updateRememberedValue(onClick);
                        }
                        cardComposer.endReplaceableGroup();
                        // No style is passed here, so mask 124 (bits 2-6) defaults it too; the
                        // button sits inside the text column in this card.
                        SecondaryButtonView.SecondaryButton(buttonModifier, buttonText, 0, null, null, null, null, (Function0) onClick, cardComposer, bodyBits & 0x70, 124);
                        // The first four end calls close the text column, which here also holds
                        // the button; the next four close the outer column.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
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
            // Same Card call as in RewardCard, keyed with this function's content key.
            CardKt.Card(fillModifier, shape, colors, elevation, null, ComposableLambdaKt.composableLambda(restartComposer, 400296178, true, new RewardCardWithTagContent()), restartComposer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // On the compose path this is Modifier.Companion when the modifier was omitted; on the
            // skip path it is the raw argument.
            Modifier restartModifier = cardModifier;
            final class RewardCardWithTagRestart extends Lambda implements Function2 {
                public RewardCardWithTagRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // Re-calls with the captured arguments, bit 0 ORed into the changed bits and
                    // the unchanged invalidation mask.
                    RewardCardKt.RewardCardWithTag(restartModifier, imageUrl, imageAlt, logoUrl, logoAlt, tagLine, title, body, buttonText, onButtonClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(composerBits | 1), invalidation);
                }
            }
            endRestartGroup.updateScope(new RewardCardWithTagRestart());
        }
    }
}
