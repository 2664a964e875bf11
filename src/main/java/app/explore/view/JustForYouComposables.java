/*
 * Builds two Jetpack Compose lambdas whose bodies run with a LazyItemScope receiver. Each is a
 * singleton body registered once through composableLambdaInstance with a fixed key and exposed
 * through a getter. Each invoke casts the receiver, the Composer and the boxed change flags, then
 * calls content. content rejects a null receiver and returns early when the flag test and
 * composer.getSkipping() both allow it. Otherwise it places a Spacer whose modifier comes from
 * app.compose.Sizes.height, with 1 in the first body and 24 in the second.
 */
package app.explore.view;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

// Composable lambdas of the "just for you" tab, created once and shared.
public final class JustForYouComposables {
    /**
     * Same layout as the explore holder: the keys in the static block must stay equal to the keys
     * in each body's ComposerKt.traceEventStart call.
     */
    public static final JustForYouComposables INSTANCE = new JustForYouComposables();
    public static kotlin.jvm.functions.Function3 lambda1;
    public static kotlin.jvm.functions.Function3 lambda2;

    static {
        // The false is passed as the tracked flag. Both lambdas are built while the class
        // initializes, so a getter never returns an unset field through normal access.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-305410737, false, JustForYouLambda1.INSTANCE);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1410828422, false, JustForYouLambda2.INSTANCE);
    }


    public final kotlin.jvm.functions.Function3 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function3 getLambda2() {
        return lambda2;
    }

    /**
     * The arity of 3 given to Lambda matches Function3: the receiver, the Composer and the int
     * change flags.
     */
    public static final class JustForYouLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final JustForYouLambda1 INSTANCE = new JustForYouLambda1();

        public JustForYouLambda1() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int i) {
            // A null receiver throws here, before any composer call, so it fails even when the
            // skip test below would have returned.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
            // With mask 81 the early return needs bit 4 set and bits 0 and 6 clear, plus
            // composer.getSkipping() true.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-305410737, i, -1, "com.example.app.explore.view.ComposableSingletons$JustForYouTabScreenKt.lambda-1.<anonymous> (JustForYouTabScreen.kt:127)");
            }
            // This body differs from JustForYouLambda2 only in the value given to Dp.k (1 here)
            // and in its key.
            SpacerKt.Spacer(app.compose.Sizes.height(androidx.compose.ui.Modifier.Companion, 1), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class JustForYouLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final JustForYouLambda2 INSTANCE = new JustForYouLambda2();

        public JustForYouLambda2() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
            // Mask 81 keeps bits 0, 4 and 6. For example, i = 16 and i = 20 (20 & 81 = 16) may
            // skip, while i = 17 and i = 64 always place the spacer.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // The key 1410828422 repeats the one given to composableLambdaInstance for lambda2
                // in the static block.
                ComposerKt.traceEventStart(1410828422, i, -1, "com.example.app.explore.view.ComposableSingletons$JustForYouTabScreenKt.lambda-2.<anonymous> (JustForYouTabScreen.kt:235)");
            }
            // The height here is 24, against 1 in JustForYouLambda1. Nothing is taken from item,
            // so every run places the same spacer.
            SpacerKt.Spacer(app.compose.Sizes.height(androidx.compose.ui.Modifier.Companion, 24), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
