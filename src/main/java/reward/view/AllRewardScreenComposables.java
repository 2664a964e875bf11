package reward.view;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.SnackbarData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

// Composable lambdas of the all-rewards screen, created once and shared.
public final class AllRewardScreenComposables {
    /**
     * The static block's keys must stay equal to the keys passed to ComposerKt.traceEventStart in the matching bodies,
     * e.g. -931063709 for AllRewardScreenLambda1.
     */
    public static final AllRewardScreenComposables INSTANCE = new AllRewardScreenComposables();
    public static kotlin.jvm.functions.Function2 lambda1;
    public static kotlin.jvm.functions.Function3 lambda2;
    public static kotlin.jvm.functions.Function3 lambda3;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-931063709, false, AllRewardScreenLambda1.INSTANCE);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1311209039, false, AllRewardScreenLambda2.INSTANCE);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-348822770, false, AllRewardScreenLambda3.INSTANCE);
    }


    public final kotlin.jvm.functions.Function2 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function3 getLambda2() {
        return lambda2;
    }

    public final kotlin.jvm.functions.Function3 getLambda3() {
        return lambda3;
    }

    /**
     * Takes two arguments; H0 unpacks them as composer, then int.
     */
    public static final class AllRewardScreenLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final AllRewardScreenLambda1 INSTANCE = new AllRewardScreenLambda1();

        public AllRewardScreenLambda1() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // Mask 11 is 0b1011: the early return needs bit 1 set, bits 0 and 3 clear, and
            // composer.getSkipping() true.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-931063709, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardScreenKt.lambda-1.<anonymous> (AllRewardScreen.kt:64)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class AllRewardScreenLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final AllRewardScreenLambda2 INSTANCE = new AllRewardScreenLambda2();

        public AllRewardScreenLambda2() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((SnackbarData) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(SnackbarData data, Composer composer, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
            // Mask 81 is 0b1010001: the early return needs bit 4 set, bits 0 and 6 clear, and
            // composer.getSkipping() true.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1311209039, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardScreenKt.lambda-2.<anonymous> (AllRewardScreen.kt:62)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class AllRewardScreenLambda3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final AllRewardScreenLambda3 INSTANCE = new AllRewardScreenLambda3();

        public AllRewardScreenLambda3() {
            super(3);
        }

        @Override
        public Object O(Object obj, Object obj2, Object obj3) {
            content((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-348822770, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardScreenKt.lambda-3.<anonymous> (AllRewardScreen.kt:164)");
            }
            // The value 32 is the only difference from the same call in the just-for-you tab,
            // which uses 1 and 24.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.g(androidx.compose.ui.Modifier.Companion, Dp.k(32)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
