/*
 * Shows a string through `Texts.Text`, with optional modifier, overflow, alignment, line limits,
 * color and decoration, using the same composer, `changed` and `defaultMask` convention. Each
 * argument's change state is gathered into `dirty`, and the body is skipped when the masked flags
 * match and the composer is skipping. Otherwise defaults are filled in between `startDefaults` and
 * `endDefaults`, and the slots are shifted into the positions `Texts.Text` expects. A restart
 * lambda then re-enters the function with the resolved values.
 */
package app.ui.widgets;
import app.compose.Texts;
import app.compose.TextStyles;
import app.compose.Colors;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds `AppTextView` as a static method; the abstract class itself cannot be instantiated.
 */
public abstract class AppTextViewKt {
    /**
     * `defaultMask` bits mark omitted arguments: 0x1 value, 0x2 modifier, 0x4 overflow, 0x8
     * textAlign, 0x10 minLines, 0x20 maxLines, 0x40 style, 0x80 color, 0x100 textDecoration;
     * `value` and `style` must be non-null.
     */
    public static final void AppTextView(String value, androidx.compose.ui.Modifier modifier, int overflow, int textAlign,
            int minLines, int maxLines, TextStyle style, long color, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.runtime.Composer composer, int changed,
            int defaultMask) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-393496880);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Each slot gets 4 when the composer reports a change, 2 when it does not, or the
            // all-set pattern when defaulted; for value's slot 0xe that all-set pattern is 6.
            dirty = (startedComposer.changed(value) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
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
            // A defaulted `textAlign` gets 1024, the same code as an unchanged value, not the
            // all-set pattern.
            dirty |= (defaultMask & 8) == 0 && startedComposer.changed(textAlign) ? 2048 : 1024;
        }
        int maxLinesDefault = defaultMask & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            // `maxLines` owns slot 0x70000, so a defaulted one adds 0x30000 and a compared one
            // adds 131072 or 65536.
            dirty |= startedComposer.changed(maxLines) ? 131072 : 65536;
        }
        if ((defaultMask & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= startedComposer.changed(style) ? 1048576 : 524288;
        }
        int colorDefault = defaultMask & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= startedComposer.changed(color) ? 8388608 : 4194304;
        }
        int textDecorationDefault = defaultMask & 0x100;
        if (textDecorationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.changed(textDecoration) ? 67108864 : 33554432;
        }
        androidx.compose.ui.Modifier currentModifier;
        androidx.compose.ui.text.style.TextDecoration currentTextDecoration;
        // Nothing changed and the composer allows skipping
        if ((dirty & 0xb6d16db) == 38339730 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentTextDecoration = textDecoration;
        } else {
            startedComposer.startDefaults();
            // On a restart with valid stored defaults, the passed values are already resolved, so
            // they are used directly and only the textAlign slot is cleared when it was defaulted.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                currentModifier = modifier;
                currentTextDecoration = textDecoration;
                dirty = (defaultMask & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Apply default values for omitted parameters
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if (overflowDefault != 0) {
                    // The default overflow is the clip value and the default alignment the start
                    // value, both read from `TextStyles`.
                    overflow = TextStyles.getOverflowClip();
                }
                if ((defaultMask & 8) != 0) {
                    textAlign = TextStyles.getAlignStart();
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    // Both line limits default to `Integer.MAX_VALUE`.
                    minLines = Integer.MAX_VALUE;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (colorDefault != 0) {
                    // The default text color is black.
                    color = Colors.getBlack();
                }
                if (textDecorationDefault != 0) {
                    currentTextDecoration = androidx.compose.ui.text.style.TextDecoration.Companion.getNone();
                } else {
                    currentTextDecoration = textDecoration;
                }
            }
            startedComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-393496880, dirty, -1,
                        "com.example.android.mobileapp.ui.widgets.AppTextView (AppTextView.kt:29)");
            }
            // `textAlign` is boxed to an `Integer` because that argument of `Texts.Text` takes an
            // object.
            Integer textAlignValue = textAlign;
            int shiftedDirty = dirty >> 3;
            // Worked mapping: value 0xe and modifier 0x70 keep their slots, color 0x1c00000 >> 15
            // becomes 0x380, textDecoration stays at 0xe000000, and textAlign 0x1c00 << 18 becomes
            // 0x70000000; in the second word, maxLines 0x70000 >> 6 becomes 0x1c00, overflow 0x380
            // >> 3 becomes 0x70, and style 0x380000 >> 3 becomes 0x70000.
            Texts.Text(value, currentModifier, color, 0L, null, null, null, 0L, currentTextDecoration, textAlignValue,
                    0L, overflow, false, maxLines, null, style, startedComposer,
                    dirty & 0xe | dirty & 0x70 | dirty >> 15 & 0x380 | dirty & 0xe000000 | dirty << 18 & 0x70000000,
                    dirty >> 6 & 0x1c00 | shiftedDirty & 0x70 | shiftedDirty & 0x70000, 21752);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means this group cannot be restarted, so no lambda is registered.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // These final copies let the restart lambda capture values that were reassigned while
            // defaults were applied.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            int finalOverflow = overflow;
            int finalTextAlign = textAlign;
            int finalMinLines = minLines;
            int finalMaxLines = maxLines;
            long finalColor = color;
            androidx.compose.ui.text.style.TextDecoration finalTextDecoration = currentTextDecoration;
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
                    // same `defaultMask`, and bit 0 of `changed` set, so stored defaults are kept
                    // on the next run.
                    AppTextView(value, finalModifier, finalOverflow, finalTextAlign, finalMinLines, finalMaxLines,
                            style, finalColor, finalTextDecoration, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }
}
