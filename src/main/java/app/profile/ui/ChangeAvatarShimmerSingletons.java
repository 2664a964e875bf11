/*
 * Keeps one composable lambda for the avatar grid cells. ChangeAvatarShimmerGridBuilder passes it
 * to every grid item, and each call draws an 80 by 80 circular shimmer with the loading flag
 * false.
 */
package app.profile.ui;

import app.ui.widgets.LoadingShimmerKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import theme.ThemeColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeAvatarShimmerSingletons {
    public static final ChangeAvatarShimmerSingletons INSTANCE = new ChangeAvatarShimmerSingletons();

    /**
     * Built once when the class loads, with key 369945767 matching the trace call in the body, so
     * every grid reuses the same instance.
     */
    public static Function4 itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(369945767, false, Change_avatar_shimmer.INSTANCE);

    public final Function4 getItemContent() {
        return itemContent;
    }

    public static final class Change_avatar_shimmer extends Lambda implements Function4 {
        public static final Change_avatar_shimmer INSTANCE = new Change_avatar_shimmer();

        public Change_avatar_shimmer() {
            super(4);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            invoke((LazyGridItemScope) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyGridItemScope $this$items, int it, androidx.compose.runtime.Composer $composer, int $dirty) {
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            // The body runs unless ($dirty & 641) equals 128 and the composer is skipping. For
            // example, $dirty 128 may skip, while 129 gives 129 & 641 = 129 and always runs.
            if (($dirty & 641) != 128 || !$composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(369945767, $dirty, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$ChangeAvatarShimmerKt.lambda-1.<anonymous> (ChangeAvatarShimmer.kt:76)");
                }
                // Height and width are both 80 before the circle clip, so each cell is a round
                // placeholder; the index it does not change what is drawn.
                LoadingShimmerKt.LoadingShimmer(androidx.compose.ui.draw.ClipKt.clip(app.compose.Sizes.width(app.compose.Sizes.height(androidx.compose.ui.Modifier.Companion, 80), 80), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0f, $composer, 0b0000110110000000, 0b00010010);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
    }
}
