/*
 * Holds one static composable lambda wrapper around RewardLevelScreenPreviewContent, created at
 * class load with the key its body traces, and returns it from getPreviewContent.
 */
package reward.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class RewardLevelScreenComposables {

    public static final RewardLevelScreenComposables instance = new RewardLevelScreenComposables();

    public static Function2 previewContent = ComposableLambdaKt.composableLambdaInstance(1045829635, false, RewardLevelScreenPreviewContent.instance);

    public final Function2 getPreviewContent() {
        return previewContent;
    }

}
