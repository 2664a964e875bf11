/*
 * Renders a full-screen error layout. An outer column carries one accessibility description built
 * from the title and message. Inside it, an inner column of image, title and message has its
 * semantics cleared, and a button column reports true to the caller's callback. ShowErrorView
 * folds per-parameter change bits into a dirty mask and skips the body when every input is
 * unchanged. Otherwise it resolves a default title and message from string resources and emits
 * each node through groups that must close in reverse order. Last, it registers a restart lambda
 * that reruns the function with the resolved arguments.
 */
package app.ui.components;
import app.compose.Paddings;
import app.compose.Updaters;
import app.compose.TextStyles;
import app.compose.Sizes;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.R;

import theme.TextTheme;
import theme.ThemeColors;

import app.ui.widgets.AppTextViewKt;
import app.ui.widgets.PrimaryButtonView;

public abstract class ErrorViewKt {
    /**
     * flags is the caller's change mask. In defaults, bit 0 marks an omitted title, bit 1 an
     * omitted message and bit 2 an omitted callback. When the title or message bit is set, the
     * passed value is replaced by a string resource during the defaults step.
     */
    public static final void ShowErrorView(String title, String message, Function1 resultCallback, Composer composer, int flags, int defaults) {
        int updateChangedFlags = flags;
        // The callback is the only argument checked for null; onclick is the name reported if it
        // is null.
        Intrinsics.checkNotNullParameter(resultCallback, "onclick");
        // This restart group is closed by endRestartGroup near the end, on both the skip path and
        // the compose path.
        Composer startRestartGroup = composer.startRestartGroup(1757642080);
        // Each parameter owns three bits of the $changed mask: 2 = unchanged, 4 = changed.
        String resolveFallbackTitle;
        // The title is inspected only when its slot arrives as zero (unknown); a slot the caller
        // already filled is kept.
        if ((flags & 0xe) == 0) {
            int titleFlag;
            // An omitted title counts as unchanged (2) without a comparison, because its value
            // comes from resources instead.
            if ((defaults & 1) == 0) {
                resolveFallbackTitle = title;
                if (startRestartGroup.changed(title)) {
                    titleFlag = 4;
                } else {
                    titleFlag = 2;
                }
            } else {
                resolveFallbackTitle = title;
                titleFlag = 2;
            }
            updateChangedFlags = titleFlag | flags;
        } else {
            resolveFallbackTitle = title;
        }
        String resolveFallbackMessage;
        // The message uses the same pattern in the second slot, where 16 means unchanged and 32
        // means changed.
        if ((flags & 0x70) == 0) {
            int messageFlag;
            if ((defaults & 2) == 0) {
                resolveFallbackMessage = message;
                if (startRestartGroup.changed(message)) {
                    messageFlag = 32;
                } else {
                    messageFlag = 16;
                }
            } else {
                resolveFallbackMessage = message;
                messageFlag = 16;
            }
            updateChangedFlags |= messageFlag;
        } else {
            resolveFallbackMessage = message;
        }
        // An omitted callback sets 0x180. Masked by 0x2db this leaves 128, so it still reads as
        // unchanged in the skip test.
        if ((defaults & 4) != 0) {
            updateChangedFlags |= 0x180;
        } else if ((flags & 0x380) == 0) {
            // A supplied callback is compared by instance: 256 if it is a different object, 128 if
            // it is the same.
            updateChangedFlags |= startRestartGroup.changedInstance(resultCallback) ? 256 : 128;
        }
        // Mask 0x2db keeps bit 0 and the low two bits of each slot, and 146 is 2 + 16 + 128. The
        // body is skipped only when title, message and callback all read unchanged, bit 0 is clear
        // and the composer allows skipping.
        if ((updateChangedFlags & 0x2db) == 146 && startRestartGroup.getSkipping()) {
            // Skipping keeps the UI already emitted; the restart scope below is still registered.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group so that a restart can skip this work.
            startRestartGroup.startDefaults();
            // Bit 0 comes from the restart lambda. When the stored defaults are still valid, the
            // group is skipped and the title and message passed in by the restart, already
            // resolved, are used.
            if ((flags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // Slots of defaulted parameters are zeroed, so the title bits forwarded to
                    // AppTextView read as unknown, not as unchanged.
                    updateChangedFlags &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    updateChangedFlags &= ~0x70;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // An omitted title falls back to the error_title resource, and an omitted
                    // message below falls back to error_message; each slot is zeroed afterwards.
                    resolveFallbackTitle = StringResources_androidKt.stringResource(R.string.error_title, startRestartGroup, 0);
                    updateChangedFlags &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    resolveFallbackMessage = StringResources_androidKt.stringResource(R.string.error_message, startRestartGroup, 0);
                    updateChangedFlags &= ~0x70;
                }
            }
            String messageText = resolveFallbackMessage;
            // Must pair with startDefaults before any UI is emitted.
            startRestartGroup.endDefaults();
            // Trace events are recorded only while a trace is running, and traceEventEnd at the
            // end of the body matches this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1757642080, updateChangedFlags, -1,
                        "com.example.app.ui.components.ShowErrorView (ErrorView.kt:35)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize$default = Sizes.fillMaxSize$default(companion, 0.0F, 1, null);
            // The same 16 dp is used for the outer padding and for the padding around the button
            // column.
            float spacing = 16;
            Modifier padding = Paddings.padding(fillMaxSize$default, spacing);
            // The title bits are kept aside and later forwarded to the title AppTextView, whose
            // first argument is also the text.
            int titleChangedFlags = updateChangedFlags & 0xe;
            // The semantics lambda is rebuilt only when the title or message changed or nothing is
            // stored yet. Otherwise the stored instance is reused, so the modifier stays equal
            // across recompositions.
            startRestartGroup.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run, so each records its value.
            // Skipping one would shift the slots read on the next pass.
            boolean changed = startRestartGroup.changed(resolveFallbackTitle) | startRestartGroup.changed(messageText);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                String titleText = resolveFallbackTitle;
                // Reads title and message out as one accessibility description.
                final class ContentSemantics extends Lambda implements Function1 {
                    public ContentSemantics() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((SemanticsPropertyReceiver) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        // For example, title "Oops" and message "Try again" give the description
                        // "Oops \n Try again".
                        SemanticsPropertiesKt.setContentDescription($this$semantics, titleText + " \n " + messageText);
                        SemanticsPropertiesKt.setTraversalGroup($this$semantics, false);
                    }
                }
                rememberedValue = new ContentSemantics();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // With merging on (true), this node speaks the combined description for the whole
            // screen.
            Modifier semantics = SemanticsModifierKt.semantics(padding, true, (Function1) rememberedValue);
            Arrangement arrangement = Arrangement.INSTANCE;
            // spaceAround shares the free height around the content column and the button column.
            Arrangement.HorizontalOrVertical spaceAround = arrangement.getSpaceAround();
            startRestartGroup.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal start = alignment.getStart();
            resolveFallbackMessage = messageText;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spaceAround, start, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are captured before startNode, so they
            // describe this node's position.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(semantics);
            // The node is emitted only through an Applier; otherwise invalidApplier is called.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // On first composition a layout node is created from the constructor; on later passes
            // the existing node at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            Updaters.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updaters.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored per node and applied again only when inserting or when it
            // differs from the stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies the semantics modifier chain to the node that was just
            // created or reused.
            materializer.invoke(Updaters.box(startRestartGroup), startRestartGroup, 0);
            // This content group holds the column's children and is closed before its endNode.
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The inner column fills the width and has its semantics cleared, so nothing inside it
            // is announced apart from the outer description.
            Modifier clearAndSetSemantics = SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(companion, 0.0F, 1, null),
                    ClearSemanticsLambda.INSTANCE);
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement.HorizontalOrVertical center = arrangement.getCenter();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(center, centerHorizontally, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(clearAndSetSemantics);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = startRestartGroup;
            Updaters.set(updater2, columnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updaters.set(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
                updater2.updateRememberedValue(currentCompositeKeyHash2);
                updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(Updaters.box(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // contentDescription is null, so the image carries no spoken label of its own.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.error_image, startRestartGroup, 0), null, null, null, null, 0.0F, null,
                    startRestartGroup, 56, 124);
            // A 24 dp gap separates the image from the texts; an 8 dp gap below separates the
            // title from the message.
            SpacerKt.Spacer(Sizes.height(companion, 24), startRestartGroup, 6);
            // The text column merges its children, but it sits inside the cleared subtree.
            Modifier textSemantics = SemanticsModifierKt.semantics(Sizes.fillMaxWidth$default(companion, 0.0F, 1, null), true,
                    ErrorTextSemantics.INSTANCE);
            Alignment.Horizontal centerHorizontally2 = alignment.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally2, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            Function3 materializer3 = LayoutKt.modifierMaterializerOf(textSemantics);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = startRestartGroup;
            Updaters.set(updater3, columnMeasurePolicy3, nodeCompanion.getSetMeasurePolicy());
            Updaters.set(updater3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), currentCompositeKeyHash3)) {
                updater3.updateRememberedValue(currentCompositeKeyHash3);
                updater3.apply(currentCompositeKeyHash3, setCompositeKeyHash3);
            }
            materializer3.invoke(Updaters.box(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            TextAlign.Companion textAlign = TextAlign.Companion;
            // The title is drawn in titleLarge with center alignment, and its forwarded slot bits
            // let AppTextView skip when the title is unchanged.
            AppTextViewKt.AppTextView(resolveFallbackTitle, null, 0, TextStyles.getAlignCenter(), 0, 0, TextTheme.getTypography().getTitleLarge(),
                    ThemeColors.color01(), null, startRestartGroup, titleChangedFlags | 0xc00000, 310);
            SpacerKt.Spacer(Sizes.height(companion, 8), startRestartGroup, 6);
            // The message bits sit in the second slot. Shifting right by 3 and masking with 0xe
            // moves them into the first slot, so for example 32 (changed) becomes 4.
            AppTextViewKt.AppTextView(resolveFallbackMessage, null, 0, TextStyles.getAlignCenter(), 0, 0, TextTheme.getTypography().getBodyLarge(),
                    ThemeColors.color01(), null, startRestartGroup, updateChangedFlags >> 3 & 0xe | 0xc00000, 310);
            // The closes mirror the opens in reverse: first the text column's content group, node
            // and groups, then the inner column's. A mismatch breaks the group structure.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The button column is a sibling of the inner column inside the outer column; it is
            // padded 16 dp and merges its children.
            Modifier buttonSemantics = SemanticsModifierKt.semantics(Paddings.padding(companion, spacing), true,
                    ErrorButtonSemantics.INSTANCE);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor4 = nodeCompanion.getConstructor();
            Function3 materializer4 = LayoutKt.modifierMaterializerOf(buttonSemantics);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater4 = startRestartGroup;
            Updaters.set(updater4, columnMeasurePolicy4, nodeCompanion.getSetMeasurePolicy());
            Updaters.set(updater4, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), currentCompositeKeyHash4)) {
                updater4.updateRememberedValue(currentCompositeKeyHash4);
                updater4.apply(currentCompositeKeyHash4, setCompositeKeyHash4);
            }
            materializer4.invoke(Updaters.box(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            Modifier buttonModifier = Sizes.fillMaxWidth$default(companion, 0.0F, 1, null);
            // The label comes from the error_button string resource.
            String buttonText = StringResources_androidKt.stringResource(R.string.error_button, startRestartGroup, 0);
            // The click lambda is rebuilt only when resultCallback changes, so the button gets the
            // same instance across passes.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean callbackChanged = startRestartGroup.changed(resultCallback);
            Object rememberedClick = startRestartGroup.rememberedValue();
            if (callbackChanged || rememberedClick == Composer.Companion.getEmpty()) {
                final class ButtonClick extends Lambda implements Function0 {
                    public ButtonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // This is the only call to resultCallback here, and it always passes true.
                        resultCallback.invoke(Boolean.TRUE);
                    }
                }
                rememberedClick = new ButtonClick();
                startRestartGroup.updateRememberedValue(rememberedClick);
            }
            startRestartGroup.endReplaceableGroup();
            PrimaryButtonView.PrimaryButton(buttonModifier, buttonText, 0, null, null, null, false, (Function0) rememberedClick, startRestartGroup, 6, 124);
            // These calls close the button column and then the outer column's content group, node
            // and groups opened at the top of the body.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own, so the restart lambda is
        // attached to it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved title and message are captured, not the raw arguments, so a restart
            // reuses the values already read from resources.
            String titleArg = resolveFallbackTitle;
            String messageArg = resolveFallbackMessage;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // flags | 1 sets bit 0, which sends the rerun through the branch that skips
                    // defaults. defaults is passed unchanged, so the defaulted slots are zeroed
                    // again.
                    ErrorViewKt.ShowErrorView(titleArg, messageArg, resultCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
