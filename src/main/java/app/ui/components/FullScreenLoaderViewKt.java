/*
 * Draws a full-screen box filled with the loader_overlay color and plays a Lottie animation
 * centered in it. FullScreenLoaderOverlay builds a dirty mask from its two parameters and skips
 * the body when both are unchanged. Otherwise it resolves the defaults, a 72 dp size modifier and
 * the loader_animation raw resource, then emits the box node with the animation inside.
 * resolveComposition unwraps the composition from the load result. A restart lambda reruns the
 * function with the resolved modifier and resource.
 */
package app.ui.components;
import app.compose.Lotties;
import app.compose.Backgrounds;
import app.compose.Updaters;
import app.compose.Sizes;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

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
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.R;

public abstract class FullScreenLoaderViewKt {
    /**
     * In defaults, bit 0 marks an omitted modifier and bit 1 an omitted animation resource. The
     * modifier sizes only the animation; the overlay box itself fills the available space.
     */
    public static final void FullScreenLoaderOverlay(Modifier modifier, int animationRes, Composer composer, int flags, int defaults) {
        int dirty = flags;
        Composer startRestartGroup = composer.startRestartGroup(1824067305);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // An omitted modifier sets slot bits 6. Masked by 0x5b this leaves 2, the unchanged value,
        // so a default modifier never blocks skipping.
        if (modifierDefault != 0) {
            dirty = flags | 6;
            modifier2 = modifier;
        } else if ((flags & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | flags;
        } else {
            modifier2 = modifier;
        }
        if ((flags & 0x70) == 0) {
            int animationFlag;
            // changed is called only for a supplied resource; an omitted one counts as unchanged
            // (16).
            if ((defaults & 2) == 0 && startRestartGroup.changed(animationRes)) {
                animationFlag = 32;
            } else {
                animationFlag = 16;
            }
            dirty |= animationFlag;
        }
        // Example: an omitted modifier (6) and the same resource (16) give 22, and 22 & 0x5b is
        // 18, so the body can be skipped. A changed resource gives 6 + 32 = 38, which masks to 2,
        // so the body runs.
        if ((dirty & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // On the restart path the defaults group is skipped and the resolved modifier and
            // resource passed in by the restart are kept; the resource slot is zeroed if it was
            // defaulted.
            if ((flags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Sizes.size(Modifier.Companion, 72);
                }
                if ((defaults & 2) != 0) {
                    animationRes = R.raw.loader_animation;
                    dirty &= ~0x70;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1824067305, dirty, -1,
                        "com.example.app.ui.components.FullScreenLoaderOverlay (FullScreenLoaderView.kt:22)");
            }
            // The outer box gets the loader_overlay background and then fillMaxSize; it does not
            // use the modifier parameter.
            Modifier background = Sizes.fillMaxSize$default(Backgrounds.background$default(Modifier.Companion,
                    ColorResources_androidKt.colorResource(R.color.loader_overlay, startRestartGroup, 0), null, 2, null), 0.0F, 1, null);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box content is aligned top-start; the animation overrides this by aligning itself to
            // the center.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(background);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A layout node is created on first composition and reused afterwards; the closes
            // after the animation mirror these opens in reverse.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            Updaters.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updaters.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(Updaters.box(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The composition is loaded from the raw resource, and its value stays empty until
            // loading ends.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(
                    Lotties.rawRes(animationRes), null, null, null, null, null,
                    startRestartGroup, 0, 62);
            // The caller's modifier, 72 dp by default, is applied to the animation, which is
            // centered in the box.
            Modifier aligned = boxScopeInstance.align(modifier2, alignment.getCenter());
            Lotties.LottieAnimation(resolveComposition(compositionResult), aligned, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false,
                    null, false, false, null, null, null, false, null, startRestartGroup, 1572872, 0, 262076);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda that reruns with the resolved values and bit 0 set, so
        // the defaults are not resolved again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifierArg = modifier2;
            int animationArg = animationRes;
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
                    FullScreenLoaderViewKt.FullScreenLoaderOverlay(modifierArg, animationArg, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Returns the result's current value, which is null while the composition is still loading.
     * Reading it during composition lets the overlay recompose once loading finishes.
     */
    public static final LottieComposition resolveComposition(LottieCompositionResult compositionResult) {
        return (LottieComposition) compositionResult.getValue();
    }
}
