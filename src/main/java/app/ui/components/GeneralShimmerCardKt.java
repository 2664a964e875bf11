/*
 * Draws a loading placeholder card: a Surface with rounded corners wrapping a column that holds a
 * 150-tall header shimmer, then a colored body column with three padded shimmer bars separated by
 * spacers. GeneralShimmerCard uses the change bits to decide whether to rebuild or skip. It hands
 * ShimmerContent to the Surface as its content and registers RecomposeBlock so that a later
 * recomposition re-enters with the same arguments. isLoading is read inside the content and
 * forwarded, with its change bits, to every LoadingShimmer call.
 */
package app.ui.components;
import app.compose.Backgrounds;
import app.compose.Updaters;
import app.compose.Surfaces;
import app.compose.Sizes;
import app.compose.Paddings;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.ui.widgets.LoadingShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeColors;

public abstract class GeneralShimmerCardKt {
    /**
     * changed carries change bits for each argument: the field masked by 14 describes modifier and
     * the field masked by 112 describes isLoading. A zero field means the state is unknown and is
     * worked out below.
     */
    public static final void GeneralShimmerCard(Modifier modifier, boolean isLoading, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer it = composer.startRestartGroup(1652363849);
        // With no bits from the caller, modifier is compared with the remembered value: 4 marks it
        // changed, 2 unchanged.
        if ((changed & 14) == 0) {
            dirty |= it.changed(modifier) ? 4 : 2;
        }
        // The same check for isLoading one field up: 32 means changed, 16 unchanged.
        if ((changed & 112) == 0) {
            dirty |= it.changed(isLoading) ? 32 : 16;
        }
        // Mask 91 keeps the lowest bit plus the changed and unchanged bits of both fields. The
        // result is 18 only when both arguments are unchanged and the lowest bit is clear. For
        // example, 2 | 16 = 18 allows a skip when the composer is skipping, while 4 | 16 = 20
        // re-runs the body.
        if ((dirty & 91) != 18 || !it.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1652363849, dirty, -1, "com.example.app.ui.components.GeneralShimmerCard (GeneralShimmerCard.kt:19)");
            }
            // Captured copies for the content lambda, which runs later under its own composer call
            // rather than inside this one.
            final int $dirty = dirty;
            final Modifier $modifier = modifier;
            final class ShimmerContent extends Lambda implements Function2 {
                public ShimmerContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer it2, int i) {
                    // The content skips when its incoming flags masked by 11 equal 2 and the
                    // composer permits skipping; a set lowest bit makes it run.
                    if ((i & 11) == 2 && it2.getSkipping()) {
                        it2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1606984748, i, -1, "com.example.app.ui.components.GeneralShimmerCard.<anonymous> (GeneralShimmerCard.kt:24)");
                    }
                    boolean z = isLoading;
                    // Keeps only isLoading's field from the outer bits, unshifted because
                    // isLoading is again the second argument of LoadingShimmer, and adds the fixed
                    // flags shared by every shimmer below.
                    int shimmerFlags = $dirty & 112 | 27910;

                    // Outer column: header shimmer followed by the card body
                    it2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Top arrangement with start alignment stacks children downward from the
                    // leading edge; the outer column has no modifier of its own.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), it2, 0);
                    it2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it2, 0);
                    CompositionLocalMap localMap = it2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 constructor = node.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(it2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    it2.startReusableNode();
                    // On the first composition a new layout node is created here; on later passes
                    // the node already at this position is reused.
                    if (it2.getInserting()) {
                        it2.createNode(constructor);
                    } else {
                        it2.useNode();
                    }
                    Composer updater = it2;
                    Updaters.set(updater, columnPolicy, node.getSetMeasurePolicy());
                    Updaters.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written to the node only when inserting or when it differs
                    // from the remembered one, so an unchanged recomposition leaves the node
                    // alone.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setKeyHash);
                    }
                    // The modifier chain is applied only after the measure policy and locals are
                    // set.
                    materializer.invoke(Updaters.box(it2), it2, 0);
                    it2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // f = 20 serves as the top spacer height, as the horizontal inset of each body
                    // bar, and as the extra argument of the last shimmer.
                    float f = 20;
                    // Header shimmer: full width, 150 tall, drawn with color10 and color11.
                    LoadingShimmerKt.LoadingShimmer(Sizes.height(Sizes.fillMaxWidth$default(companion, 0.0f, 1, null), 150), z, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, it2, shimmerFlags, 0);

                    // Inner column with the card background
                    Modifier bodyModifier = Backgrounds.background$default(companion, ThemeColors.getColor12(), null, 2, null);
                    it2.startReplaceableGroup(-483455358);
                    MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), it2, 0);
                    it2.startReplaceableGroup(-1323940314);
                    int bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(it2, 0);
                    CompositionLocalMap bodyLocalMap = it2.getCurrentCompositionLocalMap();
                    Function0 bodyConstructor = node.getConstructor();
                    Function3 bodyMaterializer = LayoutKt.modifierMaterializerOf(bodyModifier);
                    if (!(it2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    it2.startReusableNode();
                    if (it2.getInserting()) {
                        it2.createNode(bodyConstructor);
                    } else {
                        it2.useNode();
                    }
                    Composer bodyUpdater = it2;
                    Updaters.set(bodyUpdater, bodyPolicy, node.getSetMeasurePolicy());
                    Updaters.set(bodyUpdater, bodyLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 bodySetKeyHash = node.getSetCompositeKeyHash();
                    if (bodyUpdater.getInserting() || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), bodyKeyHash)) {
                        bodyUpdater.updateRememberedValue(bodyKeyHash);
                        bodyUpdater.apply(bodyKeyHash, bodySetKeyHash);
                    }
                    bodyMaterializer.invoke(Updaters.box(it2), it2, 0);
                    it2.startReplaceableGroup(2058660585);
                    SpacerKt.Spacer(Sizes.height(companion, f), it2, 6);
                    // First bar, 26 tall and full width, with 20 passed as the first and third
                    // padding arguments. The innermost padding$default call passes only zeros with
                    // a defaults mask.
                    LoadingShimmerKt.LoadingShimmer(Sizes.height(Paddings.padding$default(Sizes.fillMaxWidth$default(Paddings.padding$default(companion, 0.0f, 0.0f, 3, null), 0.0f, 1, null), f, 0.0f, f, 0.0f, 10, null), 26), z, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, it2, shimmerFlags, 0);
                    SpacerKt.Spacer(Sizes.height(companion, 14), it2, 6);
                    // Second bar, 40 tall, with the same 20 inset.
                    LoadingShimmerKt.LoadingShimmer(Sizes.height(Paddings.padding$default(Sizes.fillMaxWidth$default(companion, 0.0f, 1, null), f, 0.0f, f, 0.0f, 10, null), 40), z, ThemeColors.getColor10(), ThemeColors.getColor11(), 0, it2, shimmerFlags, 0);
                    SpacerKt.Spacer(Sizes.height(companion, 14), it2, 6);
                    // Third bar, 60 tall; unlike the other shimmers it passes f (20) rather than 0
                    // as the fifth argument.
                    LoadingShimmerKt.LoadingShimmer(Sizes.height(Paddings.padding$default(Sizes.fillMaxWidth$default(companion, 0.0f, 1, null), f, 0.0f, f, 0.0f, 10, null), 60), z, ThemeColors.getColor10(), ThemeColors.getColor11(), f, it2, shimmerFlags, 0);
                    // 40 of trailing space closes the body below the last bar.
                    SpacerKt.Spacer(Sizes.height(companion, 40), it2, 6);
                    // Ends close in reverse order of their starts: first the inner content group,
                    // node, node group and column group, then the same four for the outer column.
                    // Dropping or reordering any of these would leave the composer's groups
                    // unbalanced.
                    it2.endReplaceableGroup();
                    it2.endNode();
                    it2.endReplaceableGroup();
                    it2.endReplaceableGroup();
                    it2.endReplaceableGroup();
                    it2.endNode();
                    it2.endReplaceableGroup();
                    it2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The Surface clips the content to corners rounded by 20. The lambda is keyed with the
            // same number as the content's trace event, and only modifier's bits (dirty & 14) are
            // passed on, together with fixed flags.
            Surfaces.Surface(modifier, RoundedCornerShapeKt.RoundedCornerShape(20), 0, 0, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(it, 1606984748, true, new ShimmerContent()), it, (dirty & 14) | 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Both arguments are unchanged and skipping is allowed, so the previous output is kept
            // as it is.
            it.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = it.endRestartGroup();
        // When a restart scope is returned, it gets a block that calls the card again with the
        // same modifier and isLoading.
        if (endRestartGroup != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int i) {
                    // changed | 1 sets the lowest bit, which stops the mask check at the top from
                    // matching 18, so the restarted call recomposes instead of skipping.
                    GeneralShimmerCardKt.GeneralShimmerCard(modifier, isLoading, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RecomposeBlock());
        }
    }
}
