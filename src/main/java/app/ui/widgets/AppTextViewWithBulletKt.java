/*
 * Lays out a row holding a small filled circle followed by a text value, as a restartable
 * composable using the composer, `changed` and `defaultMask` convention. Change flags are gathered
 * per argument, and the body is skipped when they match and the composer is skipping. Otherwise
 * defaults are applied: overflow clip, start alignment, 10 lines, bullet size 4, gap 8 and black.
 * The row's layout node is then created or reused by hand, its measure policy, composition locals
 * and key hash are set, and a `Box` bullet and a `Texts.Text` are emitted inside it. A restart
 * lambda re-enters the function with the resolved values.
 */
package app.ui.widgets;
import app.compose.Updaters;
import app.compose.Texts;
import app.compose.TextStyles;
import app.compose.Sizes;
import app.compose.Paddings;
import app.compose.Colors;
import app.compose.Backgrounds;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds `AppTextViewWithBullet` as a static method; the abstract class itself cannot be
 * instantiated.
 */
public abstract class AppTextViewWithBulletKt {
    /**
     * `defaultMask` bits: 0x1 value, 0x2 modifier, 0x4 overflow, 0x8 textAlign, 0x10 maxLines,
     * 0x20 style, 0x40 bulletSize, 0x80 bulletGap, 0x100 color; `value` and `style` must be
     * non-null.
     */
    public static final void AppTextViewWithBullet(String value, androidx.compose.ui.Modifier modifier, int overflow,
            int textAlign, int maxLines, TextStyle style, float bulletSize, float bulletGap, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(271851286);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(value) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        // `currentModifier` starts as the argument and is replaced only when the modifier was
        // omitted, so the skip and restart paths keep the caller's value.
        androidx.compose.ui.Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        int overflowDefault = defaultMask & 4;
        if (overflowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(overflow) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaultMask & 8) == 0 && startedComposer.changed(textAlign) ? 2048 : 1024;
        }
        if ((defaultMask & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.changed(style) ? 131072 : 65536;
        }
        int bulletSizeDefault = defaultMask & 0x40;
        if (bulletSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            // `bulletSize` uses slot 0x380000: a defaulted value adds 0x180000, and a compared one
            // adds 1048576 when changed or 524288 when unchanged.
            dirty |= startedComposer.changed(bulletSize) ? 1048576 : 524288;
        }
        int bulletGapDefault = defaultMask & 0x80;
        if (bulletGapDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.changed(bulletGap) ? 8388608 : 4194304;
        }
        int colorDefault = defaultMask & 0x100;
        if (colorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.changed(color) ? 67108864 : 33554432;
        }
        // Nothing changed and the composer allows skipping
        if ((dirty & 0xb6d16db) == 38339730 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startDefaults();
            // On a restart with valid stored defaults, the arguments are already resolved; only
            // textAlign's slot is cleared when it was defaulted.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                dirty = (defaultMask & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Apply default values for omitted parameters
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if (overflowDefault != 0) {
                    overflow = TextStyles.getOverflowClip();
                }
                if ((defaultMask & 8) != 0) {
                    textAlign = TextStyles.getAlignStart();
                    dirty &= ~0x1c00;
                }
                // Worked default: with bit 0x10 set, `maxLines` becomes 10; with it clear, the
                // caller's value is kept.
                maxLines = (defaultMask & 0x10) != 0 ? 10 : maxLines;
                bulletSize = bulletSizeDefault != 0 ? 4 : bulletSize;
                bulletGap = bulletGapDefault != 0 ? 8 : bulletGap;
                if (colorDefault != 0) {
                    color = Colors.getBlack();
                }
            }
            startedComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(271851286, dirty, -1,
                        "com.example.android.mobileapp.ui.widgets.AppTextViewWithBullet (AppTextViewWithBullet.kt:39)");
            }
            // Row holding the round bullet followed by the text
            int shiftedDirty = dirty >> 3;
            int rowFlags = shiftedDirty & 0xe;
            // Groups and the node are opened in this order and closed in reverse at the end; a
            // mismatched start or end would break the composer's slot layout.
            startedComposer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getTop();
            int rowFlagsShifted = rowFlags >> 3;
            // The row places children from the start edge and aligns them to the top.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startedComposer,
                    rowFlagsShifted & 0x70 | rowFlagsShifted & 0xe);
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(currentModifier);
            int materializedFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // `invalidApplier` is called when the composer's applier is not an `Applier`, before
            // any node is created.
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // A new row node is built only while inserting; on later runs the existing node is
            // reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = startedComposer;
            Updaters.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updaters.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written and applied only on insertion or when it differs from the
            // stored one, so an unchanged hash does not touch the node again.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the caller's modifier to the row node itself, not to the text.
            skippableUpdate.invoke(Updaters.box(startedComposer), startedComposer, materializedFlags >> 3 & 0x70);
            startedComposer.startReplaceableGroup(2058660585);
            // The bullet's modifier chain is padding (10 and `bulletGap` in the second and third
            // positions, the rest default), then a circular background in `color`, then a size of
            // `bulletSize`, and finally top alignment in the row.
            androidx.compose.foundation.layout.BoxKt.Box(RowScopeInstance.INSTANCE.align(Sizes.size(Backgrounds.background(
                    Paddings.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, 10,
                            bulletGap, 0.0F, 9, null),
                    color, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), bulletSize), alignment.getTop()), startedComposer, 0);
            // The text takes the same `color` as the bullet and gets no modifier of its own; flags
            // move value at 0xe, color 0xe000000 >> 18 to 0x380, textAlign 0x1c00 << 18 to
            // 0x70000000, overflow 0x380 >> 3 to 0x70, and style stays at 0x70000.
            Texts.Text(value, null, color, 0L, null, null, null, 0L, null, textAlign, 0L, overflow, false, maxLines,
                    null, style, startedComposer,
                    dirty & 0xe | dirty >> 18 & 0x380 | dirty << 18 & 0x70000000,
                    shiftedDirty & 0x70 | dirty & 0x70000, 22010);
            // Closes the content group, then the node, then the layout and row groups, in reverse
            // of how they were opened.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart is possible, so no lambda is registered.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // These final copies hold the resolved values so the local class can capture them.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            int finalOverflow = overflow;
            int finalTextAlign = textAlign;
            int finalMaxLines = maxLines;
            float finalBulletSize = bulletSize;
            float finalBulletGap = bulletGap;
            long finalColor = color;
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    invoke((androidx.compose.runtime.Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int recomposeChanged) {
                    // Re-enters with the resolved values, the original `value` and `style`, the
                    // same `defaultMask`, and bit 0 of `changed` set, so the defaults group reuses
                    // stored results on the next run.
                    AppTextViewWithBullet(value, finalModifier, finalOverflow, finalTextAlign, finalMaxLines, style,
                            finalBulletSize, finalBulletGap, finalColor, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaultMask);
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }
}
