/*
 * Draws a shimmer skeleton of the account-info edit form while the real content loads. The one
 * composable builds a column node by hand through the Compose runtime. It resolves its two
 * defaulted parameters and uses change bits to decide whether the whole body can be skipped. It
 * then emits 29 LoadingShimmer placeholders in a fixed order and size. Its start and end group
 * calls must stay paired and nested as shown. On exit it registers a restart lambda so the runtime
 * can recompose it with the same arguments.
 */
package app.profile.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.widgets.LoadingShimmerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import theme.ThemeColors;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class EditAccountInfoLoadingKt {
    /**
     * $changed carries the caller's change state per parameter: modifier in the 0xe bits,
     * useDarkColors in the 0x70 bits, and a low force bit. $default has bit 1 set when modifier
     * was omitted and bit 2 when useDarkColors was.
     */
    public static final void EditAccountInfoLoading(Modifier modifier, boolean useDarkColors, Composer $composer, int $changed, int $default) {
        // Working copy that gains the bits computed here; the restart lambda still receives the
        // caller's untouched $changed.
        int $dirty2 = $changed;
        Composer $composer3 = $composer.startRestartGroup(528026677);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        // A defaulted modifier gets 6 ORed in, so its slot counts as settled without asking the
        // composer.
        if (modifierDefault != 0) {
            $dirty2 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty2 = ($composer3.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int useDarkColorsDefault = $default & 2;
        // Same scheme one slot higher for useDarkColors: 0x30 when defaulted, otherwise 32 for
        // changed or 16 for unchanged.
        if (useDarkColorsDefault != 0) {
            $dirty2 |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty2 |= $composer3.changed(useDarkColors) ? 32 : 16;
        }
        // Skips when the composer allows it and the masked bits equal 18, meaning both parameters
        // are unchanged and nothing is forced. Example: $changed 0 and $default 3 give $dirty2
        // 0x36, and 0x36 & 0x5b is 0x12, which is 18.
        if (($dirty2 & 0x5b) == 18 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            // Defaults are applied only on the drawing path, where modifier2 becomes the empty
            // Modifier and useDarkColors becomes true; on the skip path the raw arguments are left
            // as passed.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (useDarkColorsDefault != 0) {
                useDarkColors = true;
            }
            // Tracing is optional; each start is matched by the traceEventEnd after the column is
            // closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(528026677, $dirty2, -1, "com.sydenex.android.ccnamobileapp.profile.view.EditAccountInfoLoading (EditAccountInfoLoading.kt:23)");
            }
            // The column takes the full width, with 16 in the first and third padding slots and 0
            // in the other two.
            Modifier fillModifier = app.compose.Sizes.fillMaxWidth$default(modifier2, 0.0F, 1, null);
            float dp16 = 16;
            Modifier columnModifier = app.compose.Paddings.padding$default(fillModifier, dp16, 0.0F, dp16, 0.0F, 10, null);
            // Opens the outermost of four nested openings (two groups, the node, the children
            // group); they are closed in reverse order after the last placeholder.
            $composer3.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
            $composer3.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists so that they
            // can be written into it below.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // Checks the composer's applier before any node is emitted; a mismatch goes to
            // invalidApplier.
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            // A new node is created only while inserting for the first time; on recomposition the
            // existing node is reused and only its properties are refreshed.
            if ($composer3.getInserting()) {
                $composer3.createNode(factory);
            } else {
                $composer3.useNode();
            }
            Composer updater = $composer3;
            // Writes the column's measure policy (top arrangement, start alignment) and the
            // current composition locals into the node.
            app.compose.Updaters.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is remembered and applied only when inserting or when it differs from
            // the value stored last time, which avoids redundant writes on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            // Attaches the column modifier to the node after its properties are set and before any
            // child placeholder is emitted.
            materializer.invoke(app.compose.Updaters.box($composer3), $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Title placeholder: 60 high and full width, with 24 above and 8 below.
            float dp60 = 60;
            Modifier titleModifier = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(companion, dp60), 0.0F, 1, null);
            float topPadding = 24;
            float dp8 = 8;
            Modifier titlePadded = app.compose.Paddings.padding$default(titleModifier, 0.0F, topPadding, 0.0F, dp8, 5, null);
            long baseColor = ThemeColors.getColor08();
            long highlightColor = ThemeColors.getColor11();
            float dp0 = 0;
            float zeroDp = dp0;
            // Keeps only the change bits of useDarkColors. That parameter is also the second one
            // of LoadingShimmer, so the bits are forwarded in the same position, ORed with a fixed
            // set for the other arguments.
            int darkColorsFlag = $dirty2 & 0x70;
            // Differs from the 0x6d80 used for label placeholders only in the bits under 0xe, the
            // first argument's slot.
            int shimmerFlags = darkColorsFlag | 0x6d86;
            LoadingShimmerKt.LoadingShimmer(titlePadded, useDarkColors, baseColor, highlightColor, zeroDp, $composer3, shimmerFlags, 0);
            // Subtitle placeholder: width 135 and height 50, with 32 below.
            Modifier subtitleWidth = app.compose.Sizes.width(companion, 135);
            float dp50 = 50;
            Modifier subtitleModifier = app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(subtitleWidth, dp50), 0.0F, 1, null);
            float dp32 = 32;
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(subtitleModifier, 0.0F, 0.0F, 0.0F, dp32, 7, null), useDarkColors,
                    ThemeColors.getColor08(), ThemeColors.getColor11(), dp0, $composer3, shimmerFlags, 0);
            // Each loop runs in its own replaceable group so that the repeated calls keep stable
            // positions across recompositions; each group closes right after its loop.
            $composer3.startReplaceableGroup(408528904);
            // Two entries, each a 122 by 35 label with 8 above and below, a full-width 50-high
            // field, and a 206 by 30 hint, the last two with 8 below.
            for (int index = 0; index < 2; index++) {
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier labelModifier = app.compose.Sizes.height(app.compose.Sizes.width(rowCompanion, 122), 35);
                float labelBottom = dp8;
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(labelModifier, 0.0F, dp8, 0.0F, labelBottom, 5, null), useDarkColors,
                        ThemeColors.getColor08(), ThemeColors.getColor11(), dp0, $composer3, darkColorsFlag | 0x6d80, 0);
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(rowCompanion, dp50), 0.0F, 1, null),
                        0.0F, 0.0F, 0.0F, dp8, 7, null), useDarkColors, ThemeColors.getColor08(),
                        ThemeColors.getColor11(), dp0, $composer3, shimmerFlags, 0);
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.width(app.compose.Sizes.height(rowCompanion, 30), 206),
                        0.0F, 0.0F, 0.0F, dp8, 7, null), useDarkColors, ThemeColors.getColor08(),
                        ThemeColors.getColor11(), dp0, $composer3, shimmerFlags, 0);
            }
            $composer3.endReplaceableGroup();
            $composer3.startReplaceableGroup(408530086);
            // Two tighter pairs: a 122 by 30 label with 4 above and 8 below, then a full-width
            // 50-high field with 4 below.
            for (int index = 0; index < 2; index++) {
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier labelModifier = app.compose.Sizes.height(app.compose.Sizes.width(rowCompanion, 122), 30);
                float labelBottom = dp8;
                float dp4 = 4;
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(labelModifier, 0.0F, dp4, 0.0F, labelBottom, 5, null), useDarkColors,
                        ThemeColors.getColor08(), ThemeColors.getColor11(), dp0, $composer3, darkColorsFlag | 0x6d80, 0);
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(rowCompanion, dp50), 0.0F, 1, null),
                        0.0F, 0.0F, 0.0F, dp4, 7, null), useDarkColors, ThemeColors.getColor08(),
                        ThemeColors.getColor11(), dp0, $composer3, shimmerFlags, 0);
            }
            $composer3.endReplaceableGroup();
            // A single 80 by 40 block, with 8 above and 32 below, separates the repeated rows from
            // the next section.
            Modifier.Companion sectionCompanion = Modifier.Companion;
            float dp40 = 40;
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.width(app.compose.Sizes.height(sectionCompanion, dp40), 80),
                    0.0F, dp8, 0.0F, dp32, 5, null), useDarkColors, ThemeColors.getColor08(),
                    ThemeColors.getColor11(), dp0, $composer3, shimmerFlags, 0);
            // A 122 by 35 label and a 60-high full-width field follow, each with 16 below.
            float dp35 = 35;
            Modifier sectionLabelHeight = app.compose.Sizes.height(sectionCompanion, dp35);
            float dp122 = 122;
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.width(sectionLabelHeight, dp122),
                    0.0F, 0.0F, 0.0F, dp16, 7, null), useDarkColors, ThemeColors.getColor08(), ThemeColors.getColor11(),
                    dp0, $composer3, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(sectionCompanion, dp60), 0.0F, 1, null),
                    0.0F, 0.0F, 0.0F, dp16, 7, null), useDarkColors, ThemeColors.getColor08(), ThemeColors.getColor11(),
                    dp0, $composer3, shimmerFlags, 0);
            // A label, field and hint triple like the first loop's, but with a 122 by 40 label and
            // 16 above it.
            Modifier fieldLabelModifier = app.compose.Sizes.height(app.compose.Sizes.width(sectionCompanion, dp122), dp40);
            float fieldLabelBottom = dp8;
            Modifier fieldLabelPadded = app.compose.Paddings.padding$default(fieldLabelModifier, 0.0F, dp16, 0.0F, fieldLabelBottom, 5, null);
            long fieldBaseColor = ThemeColors.getColor08();
            long fieldHighlightColor = ThemeColors.getColor11();
            float fieldZeroDp = dp0;
            int labelFlags = darkColorsFlag | 0x6d80;
            LoadingShimmerKt.LoadingShimmer(fieldLabelPadded, useDarkColors, fieldBaseColor, fieldHighlightColor, fieldZeroDp, $composer3, labelFlags, 0);
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(sectionCompanion, dp50), 0.0F, 1, null),
                    0.0F, 0.0F, 0.0F, dp8, 7, null), useDarkColors, ThemeColors.getColor08(), ThemeColors.getColor11(),
                    dp0, $composer3, shimmerFlags, 0);
            Modifier hintHeight = app.compose.Sizes.height(sectionCompanion, 30);
            float dp206 = 206;
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.width(hintHeight, dp206),
                    0.0F, 0.0F, 0.0F, dp8, 7, null), useDarkColors, ThemeColors.getColor08(), ThemeColors.getColor11(),
                    dp0, $composer3, shimmerFlags, 0);
            // Five label and field pairs, sized like the first loop's minus the hint, reusing
            // labelFlags.
            $composer3.startReplaceableGroup(408532932);
            for (int index = 0; index < 5; index++) {
                Modifier.Companion rowCompanion = Modifier.Companion;
                Modifier labelModifier = app.compose.Sizes.height(app.compose.Sizes.width(rowCompanion, dp122), dp35);
                float labelBottom = dp8;
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(labelModifier, 0.0F, dp8, 0.0F, labelBottom, 5, null), useDarkColors,
                        ThemeColors.getColor08(), ThemeColors.getColor11(), dp0, $composer3, labelFlags, 0);
                LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.fillMaxWidth$default(app.compose.Sizes.height(rowCompanion, dp50), 0.0F, 1, null),
                        0.0F, 0.0F, 0.0F, dp8, 7, null), useDarkColors, ThemeColors.getColor08(),
                        ThemeColors.getColor11(), dp0, $composer3, shimmerFlags, 0);
            }
            $composer3.endReplaceableGroup();
            // A closing 206 by 40 block with 16 below ends the column.
            LoadingShimmerKt.LoadingShimmer(app.compose.Paddings.padding$default(app.compose.Sizes.width(app.compose.Sizes.height(Modifier.Companion, dp40), dp206),
                    0.0F, 0.0F, 0.0F, dp16, 7, null), useDarkColors, ThemeColors.getColor08(), ThemeColors.getColor11(),
                    dp0, $composer3, shimmerFlags, 0);
            // Closes the children group, the node and the two enclosing groups in reverse of their
            // opening; any other order leaves the composer's group stack unbalanced.
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the runtime returns a scope for this call.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the argument values as they stand at the end of the call, so the restart
            // does not depend on the locals afterwards.
            Modifier restartModifier = modifier2;
            boolean restartUseDarkColors = useDarkColors;
            // Recomposes this loader with the same arguments.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Passes the caller's original $changed with the force bit set through
                 * updateChangedFlags, together with the original $default, so defaults are
                 * resolved again on every restart; the force argument is unused.
                 */
                public final void invoke(Composer composer, int force) {
                    EditAccountInfoLoadingKt.EditAccountInfoLoading(restartModifier, restartUseDarkColors, composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
