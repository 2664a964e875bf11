/*
 * Creates three static composable lambda wrappers once: iconContent, emptyContent and dataContent,
 * around RewardScreenIconContent, RewardScreenEmptyContent and RewardScreenDataContent. Each uses
 * the key that its body passes to traceEventStart. The getters return those shared instances.
 */
package reward.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RewardScreenComposables {

    public static final RewardScreenComposables instance = new RewardScreenComposables();

    public static Function2 iconContent = ComposableLambdaKt.composableLambdaInstance(-1110434123, false, RewardScreenIconContent.instance);

    public static Function2 emptyContent =  ComposableLambdaKt.composableLambdaInstance(-1188424394, false, RewardScreenEmptyContent.instance);
    public static Function3 dataContent = ComposableLambdaKt.composableLambdaInstance(-1118152572, false, RewardScreenDataContent.instance);

    public final Function2 getIconContent() {
        return iconContent;
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function3 getDataContent() {
        return dataContent;
    }
}
