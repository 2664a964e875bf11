/*
 * Registers one two-argument Jetpack Compose lambda under a fixed key and exposes it through a
 * getter on INSTANCE. Its body performs the skip test on the change flags and the trace start and
 * end calls guarded by isTraceInProgress. It makes no other composer calls of its own.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable lambdas of the redemption instructions activity, created once and shared.
public final class RedemptionInstructionsComposables {
    public static final RedemptionInstructionsComposables INSTANCE = new RedemptionInstructionsComposables();
    public static kotlin.jvm.functions.Function2 lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1650693020, false, RedemptionInstructionsLambda1.INSTANCE);
    }


    public final kotlin.jvm.functions.Function2 getLambda1() {
        return lambda1;
    }

    public static final class RedemptionInstructionsLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final RedemptionInstructionsLambda1 INSTANCE = new RedemptionInstructionsLambda1();

        public RedemptionInstructionsLambda1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // Mask 11 keeps bits 0, 1 and 3. For example, i = 2 may skip when getSkipping() is
            // true, while i = 1 or i = 11 runs on to the trace calls.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // The key -1650693020 repeats the one passed to composableLambdaInstance in the
                // static block.
                ComposerKt.traceEventStart(-1650693020, i, -1, "com.example.app.reward.view.ComposableSingletons$RedemptionInstructionsActivityKt.lambda-1.<anonymous> (RedemptionInstructionsActivity.kt:81)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
