/*
 * Holds three static composable lambda wrappers that nest into one chain. dividerContent calls
 * AppTheme around surfaceContent, and surfaceContent puts viewModelContent inside a Surface. Each
 * wrapper is created once, at class load, with the key that its body also passes to
 * traceEventStart. The getters hand back those same instances.
 */
package reward.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class RewardLevelComposables {

    public static final RewardLevelComposables instance = new RewardLevelComposables();

    public static Function2 viewModelContent = ComposableLambdaKt.composableLambdaInstance(-1996475316, false, RewardLevelViewModelContent.instance);

    public static Function2 surfaceContent = ComposableLambdaKt.composableLambdaInstance(230274737, false, RewardLevelSurfaceContent.instance);

    public static Function2 dividerContent = ComposableLambdaKt.composableLambdaInstance(-363202486, false, RewardLevelDividerContent.instance);

    public final Function2 getViewModelContent() {
        return viewModelContent;
    }

    public final Function2 getSurfaceContent() {
        return surfaceContent;
    }

    public final Function2 getDividerContent() {
        return dividerContent;
    }

}
