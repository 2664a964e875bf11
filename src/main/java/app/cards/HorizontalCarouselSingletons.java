/*
 * Holds two composable lambda singletons, each emitting a zero-width spacer as the content of a
 * lazy list item. The lambdas are built once, when the class initializes, and stored in static
 * fields, so every caller shares the same two instances across compositions. Two pairs of getters
 * hand them out: getItemSpacer1 and getLeadingItem both return the first lambda, and
 * getItemSpacer2 and getTrailingItem both return the second.
 */
package app.cards;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

public final class HorizontalCarouselSingletons {
    public static final HorizontalCarouselSingletons INSTANCE = new HorizontalCarouselSingletons();
    /**
     * Each field wraps its lambda with a fixed key, and the two keys differ. The false argument
     * creates the instance untracked.
     */
    public static Function3 itemSpacer1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2074280823, false, CarouselSpacerLambda1.INSTANCE);
    public static Function3 itemSpacer2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1358652690, false, CarouselSpacerLambda2.INSTANCE);

    public static final class CarouselSpacerLambda1 extends Lambda implements Function3 {
        public static final CarouselSpacerLambda1 INSTANCE = new CarouselSpacerLambda1();

        public CarouselSpacerLambda1() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            applySpacer((androidx.compose.foundation.lazy.LazyItemScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Renders one lazy item. The receiver must be non-null, and i holds the change flags for
         * this call.
         */
        public final void applySpacer(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Nothing changed and the composer may skip: skip the group
            if ((i & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2074280823, i, -1,
                            "com.sydenex.android.ccnamobileapp.ui.cards.ComposableSingletons$HorizontalCarouselViewKt.lambda-1.<anonymous> (HorizontalCarouselView.kt:35)");
                }
                // The spacer has zero width, so the item takes no horizontal space of its own.
                SpacerKt.Spacer(app.compose.Sizes.width(androidx.compose.ui.Modifier.Companion, (float) 0), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    public static final class CarouselSpacerLambda2 extends Lambda implements Function3 {
        public static final CarouselSpacerLambda2 INSTANCE = new CarouselSpacerLambda2();

        public CarouselSpacerLambda2() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            applySpacer((androidx.compose.foundation.lazy.LazyItemScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Works like the first lambda, with its own trace key.
         */
        public final void applySpacer(androidx.compose.foundation.lazy.LazyItemScope item, androidx.compose.runtime.Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Nothing changed and the composer may skip: skip the group
            if ((i & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1358652690, i, -1,
                            "com.sydenex.android.ccnamobileapp.ui.cards.ComposableSingletons$HorizontalCarouselViewKt.lambda-2.<anonymous> (HorizontalCarouselView.kt:53)");
                }
                // The spacer has zero width, so this item also takes no horizontal space of its
                // own.
                SpacerKt.Spacer(app.compose.Sizes.width(androidx.compose.ui.Modifier.Companion, (float) 0), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Returns the same instance as getLeadingItem.
     */
    public final Function3 getItemSpacer1() {
        return itemSpacer1;
    }

    /**
     * Returns the same instance as getTrailingItem.
     */
    public final Function3 getItemSpacer2() {
        return itemSpacer2;
    }

    /** The spacers before and after the carousel's cards. */
    public final Function3 getLeadingItem() {
        return itemSpacer1;
    }

    /**
     * Returns the second spacer lambda, the same instance getItemSpacer2 returns.
     */
    public final Function3 getTrailingItem() {
        return itemSpacer2;
    }
}
