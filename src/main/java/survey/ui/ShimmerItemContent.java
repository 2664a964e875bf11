/*
 * Draws one placeholder list row: a row layout node holding three clipped LoadingShimmer blocks in
 * ThemeColors shimmer colors. It reaches the lazy list through
 * ProfileSurveyShimmerSingletons.lambda_1, which ShimmerLazyColumnContent passes to the list
 * scope. The row node is built by hand. Its groups and node are opened in a fixed order and closed
 * in reverse before the method returns.
 */
package survey.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u0.h2_2;
import u0.j3_2;

import theme.ThemeColors;
import app.ui.widgets.LoadingShimmerKt;

/* compiled from: ProfileSurveyShimmer.kt */
public final class ShimmerItemContent extends Lambda implements Function4 {
    /**
     * The single stateless instance, which ProfileSurveyShimmerSingletons wraps as lambda_1.
     */
    public static final survey.ui.ShimmerItemContent INSTANCE = new survey.ui.ShimmerItemContent();
    
    public ShimmerItemContent() {
        // Arity 4 matches invoke: item scope, index, composer and change flags.
        super(4);
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // The index and flags are unboxed from Number; any other type throws ClassCastException.
        renderShimmerItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
    
    public final void renderShimmerItem(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Unlike ShimmerBoxContent, this never asks the composer about the scope. The body is
        // skipped only when the bits under 0x281 equal exactly 128 and skipping is allowed.
        // Example: $changed 0 gives 0, not 128, so the row is composed.
        if (($changed & 0x281) == 128 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The same check guards traceEventEnd, keeping the trace events paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504099206, $changed, -1,
                        "com.example.app.survey.view.ComposableSingletons$ProfileSurveyShimmerKt.lambda-1.<anonymous> (ProfileSurveyShimmer.kt:284)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.f_2.f(modifier, 0.0F, 1, null);
            // Uses the same arrangement.f() and alignment.l() as the row in ShimmerBoxContent, so
            // both rows lay out alike.
            d0.c_2.f_2 horizontalArrangement = d0.c_2.a.f();
            // Row layout node
            $composer.startReplaceableGroup(693286680);
            // The measure policy is built before the node so it can be set on the node right after
            // creation.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, g1.b_2.a.l(), $composer, 6);
            // Together with the group just opened, this is closed by the last two
            // endReplaceableGroup calls.
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(rowModifier);
            // Fails fast through invalidApplier, before any node is created, when the applier is
            // not an Applier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // First composition creates the node from the ComposeUiNode constructor. Recomposition
            // reuses the node already in this slot.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = j3_2.a($composer);
            j3_2.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            j3_2.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is applied only while inserting or when it changed. An unchanged hash
            // on recomposition skips both calls.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier content runs once the node exists and before the children are emitted.
            content.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            // Children group for the row, closed first after the three shimmers.
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each of the three blocks gets 80 through f_2.o and is clipped with k0.g_2.f(). Their
            // fifth argument is 32, 80 and 32, so only the middle block differs.
            float avatarSize = 80;
            Modifier firstAvatar = ClipKt.clip(androidx.compose.foundation.layout.f_2.o(modifier, v2.g_2.k(avatarSize)),
                    k0.g_2.f());
            // Colors are read here for the first block only. The next two calls read ThemeColors
            // again.
            long baseColor = ThemeColors.getShimmerBaseColor();
            long highlightColor = ThemeColors.getShimmerHighlightColor();
            float cornerRadius = 32;
            LoadingShimmerKt.LoadingShimmer(firstAvatar, false, baseColor, highlightColor, v2.g_2.k(cornerRadius), $composer, 28032, 2);
            LoadingShimmerKt.LoadingShimmer(ClipKt.clip(androidx.compose.foundation.layout.f_2.o(modifier, v2.g_2.k(avatarSize)), k0.g_2.f()), false,
                    ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(), v2.g_2.k(avatarSize), $composer, 28032, 2);
            LoadingShimmerKt.LoadingShimmer(ClipKt.clip(androidx.compose.foundation.layout.f_2.o(modifier, v2.g_2.k(avatarSize)), k0.g_2.f()), false,
                    ThemeColors.getShimmerBaseColor(), ThemeColors.getShimmerHighlightColor(), v2.g_2.k(cornerRadius), $composer, 28032, 2);
            $composer.endReplaceableGroup();
            // Closes the row's node, then its two outer groups, in reverse of the order they were
            // opened.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Closes the trace opened at the start, under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
