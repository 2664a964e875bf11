/*
 * Creates three composable lambda wrappers once, in static fields, around the singleton bodies of
 * RewardDetailEmptyContent, RewardDetailPlaceholderContent and RewardDetailWallpaperContent. Each
 * wrapper's key equals the number its body passes to traceEventStart. The getters return the
 * shared empty and placeholder wrappers, so callers reuse the same instances.
 */
package reward.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RewardDetailComposables {

    public static final RewardDetailComposables instance = new RewardDetailComposables();

    public static Function2 emptyDetailContent =  ComposableLambdaKt.composableLambdaInstance(-220380447, false, RewardDetailEmptyContent.instance);

    public static Function3 placeholderDetailContent =  ComposableLambdaKt.composableLambdaInstance(632095023, false, RewardDetailPlaceholderContent.instance);

    public static Function3 wallpaperDetailContent =  ComposableLambdaKt.composableLambdaInstance(1607955945, false, RewardDetailWallpaperContent.instance);

    public final Function2 getEmptyDetailContent() {
        return emptyDetailContent;
    }

    public final Function3 getPlaceholderDetailContent() {
        return placeholderDetailContent;
    }

}
