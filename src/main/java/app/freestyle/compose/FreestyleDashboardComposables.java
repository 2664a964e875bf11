/*
 * Holds ten fixed composable lambdas that the freestyle dashboard reuses rather than building new
 * ones on each composition. Each nested class is a stateless singleton. Its invoke unboxes the
 * changed flags that Compose passes and forwards them with the composer to content. Content can
 * skip when nothing changed, wraps its work in optional trace events, and then emits UI. Two
 * lambdas take only a composer, and one takes a p0_2 value to show an error snackbar. The other
 * seven run in a lazy list item scope: six pass a fixed integer to the n0_2.a call, and one
 * delegates to FreestyleDashboard.findMyFreestyle.
 */
package app.freestyle.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import d0.n0_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import app.ui.components.SnackBarKt;
import app.ui.components.TopAppBarComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import s0.p0_2;

import v2.g_2;

import app.di3.StringIds2;

/**
 * Composable lambda singletons used by the freestyle dashboard screen.
 */
public final class FreestyleDashboardComposables {
    /**
     * Shared holder instance; the getters read the static fields, so every caller gets the same
     * wrapper objects created at class initialization.
     */
    public static final FreestyleDashboardComposables INSTANCE = new FreestyleDashboardComposables();
    /**
     * Each field wraps a singleton body in a composable lambda under a fixed integer key, and that
     * body's traceEventStart call uses the same key, so trace events line up with the lambda.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1400968959, false, Lambda1.INSTANCE);

    /**
     * Function2 fields take a composer and changed flags; each Function3 field below takes one
     * more argument ahead of the composer.
     */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1231825184, false, Lambda2.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(586950866, false, Lambda3.INSTANCE);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(1717181416, false, Lambda4.INSTANCE);

    public static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(-745403670, false, Lambda5.INSTANCE);

    public static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1976696213, false, Lambda6.INSTANCE);

    public static Function3 lambda7 = ComposableLambdaKt.composableLambdaInstance(125713978, false, Lambda7.INSTANCE);

    public static Function3 lambda8 = ComposableLambdaKt.composableLambdaInstance(489350787, false, Lambda8.INSTANCE);


    public static Function3 lambda9 = ComposableLambdaKt.composableLambdaInstance(1086978540, false, Lambda9.INSTANCE);

    public static Function3 lambda10 = ComposableLambdaKt.composableLambdaInstance(-144314003, false, Lambda10.INSTANCE);


    /**
     * Returns the wrapper stored in the static field, the same object on every call unless the
     * field is reassigned.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function3 getLambda5() {
        return lambda5;
    }

    public final Function3 getLambda6() {
        return lambda6;
    }

    public final Function3 getLambda7() {
        return lambda7;
    }

    public final Function3 getLambda8() {
        return lambda8;
    }

    public final Function3 getLambda9() {
        return lambda9;
    }

    public final Function3 getLambda10() {
        return lambda10;
    }

    /**
     * Draws the dashboard top app bar from only the composer and changed flags.
     */
    static final class Lambda1 extends Lambda implements Function2 {
        public static final Lambda1 INSTANCE = new Lambda1();

        /**
         * Arity 2 tells the Kotlin Lambda base how many arguments invoke accepts.
         */
        Lambda1() {
            super(2);
        }

        public final void content(Composer composer, int changed) {
            // Masking with 11 keeps the flag bits that can force a rerun, and exactly 2 means none
            // of them are set; only then, and only if the composer also reports skipping, is the
            // previous output kept. For example, changed = 2 with skipping on returns at once,
            // while changed = 3 gives 3 & 11 = 3 and runs the body.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing is optional, and the start and end calls are guarded by the same check so
            // they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1400968959, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-1.<anonymous> (FreestyleDashboard.kt:127)");
            }
            // Resolves the title text from its string id with the current composer and passes it
            // to TopAppBar; the trailing 0 arguments are changed flags.
            TopAppBarComponents.TopAppBar(f2.g_2.b(StringIds2.dashboardTitle, composer, 0), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function2
        public  Object invoke(Object obj, Object obj2) {
            // The flags arrive boxed, so they are unboxed through Number before content runs;
            // returning Unit meets the Function2 contract.
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shares Lambda1's skip and trace structure but emits no composable content between the trace
     * markers.
     */
    static final class Lambda2 extends Lambda implements Function2 {
        public static final Lambda2 INSTANCE = new Lambda2();

        Lambda2() {
            super(2);
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1231825184, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-2.<anonymous> (FreestyleDashboard.kt:139)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function2
        public  Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows a fixed error snackbar for a p0_2 value, so unlike the other lambdas it must track
     * whether that argument changed between compositions.
     */
    static final class Lambda3 extends Lambda implements Function3 {
        public static final Lambda3 INSTANCE = new Lambda3();

        Lambda3() {
            super(3);
        }

        public final void content(final p0_2 data, Composer composer, int changed) {
            // Rejects a null data argument before any composer work starts.
            Intrinsics.checkNotNullParameter(data, "data");
            // Record whether data changed since the last composition
            if ((changed & 14) == 0) {
                changed |= composer.changed(data) ? 4 : 2;
            }
            // Mask 91 keeps the bits for data plus higher flag bits. For example, caller flags of
            // 16 plus 2 from the check above give 18, which skips if the composer allows. 16 plus
            // 4 gives 20, and the body reruns.
            if ((changed & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(586950866, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-3.<anonymous> (FreestyleDashboard.kt:131)");
            }
            // Scopes the remembered callback in a replaceable group; no branch returns before
            // endReplaceableGroup, so the group is always closed.
            composer.startReplaceableGroup(1157296644);
            boolean changedInstance = composer.changed(data);
            // Reads the callback stored at this slot by the previous composition, or the
            // composer's Empty marker on the first composition.
            Object onDismiss = composer.rememberedValue();
            // A new callback is built only on the first composition or when data differs.
            // Unchanged data reuses the same Function0 instance, so SnackBarForError receives an
            // equal argument. A new data object replaces the callback, so the action dismisses the
            // current value rather than an earlier one.
            if (changedInstance || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new Function0<Unit>() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Unit invoke() {
                        // Captures the data argument of the composition that created this
                        // callback.
                        data.dismiss();
                        return Unit.INSTANCE;
                    }
                };
                // Stores the new callback so the next composition can reuse it instead of
                // allocating another.
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            // The message and action label are literal strings; the remembered callback is the
            // action, and 54 is passed as the callee's changed flags.
            SnackBarKt.SnackBarForError("We are facing some technical issue", "Refresh", (Function0) onDismiss, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            // Casts the first argument to p0_2 before forwarding, so an argument of another type
            // fails with ClassCastException.
            content((p0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Lazy list item content that emits one n0_2.a call built with the fixed value 24.
     */
    static final class Lambda4 extends Lambda implements Function3 {
        public static final Lambda4 INSTANCE = new Lambda4();

        Lambda4() {
            super(3);
        }

        /**
         * The item scope is null-checked but not otherwise used by the body.
         */
        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Mask 81 ignores the item scope's bits. Only exactly 16 with skipping enabled keeps
            // the previous output; 17 gives 17 & 81 = 17, so the body runs.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1717181416, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-4.<anonymous> (FreestyleDashboard.kt:235)");
            }
            // The same nested call shape appears in lambdas 4 to 8 and 10, and only the integer
            // passed to g_2.k differs (24, 16 or 8).
            n0_2.a(f_2.g(Modifier.Companion, g_2.k(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same item content as Lambda4 but with the value 16.
     */
    static final class Lambda5 extends Lambda implements Function3 {
        public static final Lambda5 INSTANCE = new Lambda5();

        Lambda5() {
            super(3);
        }

        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-745403670, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-5.<anonymous> (FreestyleDashboard.kt:285)");
            }
            n0_2.a(f_2.g(Modifier.Companion, g_2.k(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Emits exactly what Lambda5 emits, value 16, under its own key and trace label.
     */
    static final class Lambda6 extends Lambda implements Function3 {
        public static final Lambda6 INSTANCE = new Lambda6();

        Lambda6() {
            super(3);
        }

        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1976696213, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-6.<anonymous> (FreestyleDashboard.kt:331)");
            }
            n0_2.a(f_2.g(Modifier.Companion, g_2.k(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Item content using the value 8; Lambda8 emits the same call under a different key.
     */
    static final class Lambda7 extends Lambda implements Function3 {
        public static final Lambda7 INSTANCE = new Lambda7();

        Lambda7() {
            super(3);
        }

        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(125713978, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-7.<anonymous> (FreestyleDashboard.kt:346)");
            }
            n0_2.a(f_2.g(Modifier.Companion, g_2.k(8)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Item content with the value 8, identical in output to Lambda7.
     */
    static final class Lambda8 extends Lambda implements Function3 {
        public static final Lambda8 INSTANCE = new Lambda8();

        Lambda8() {
            super(3);
        }

        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(489350787, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-8.<anonymous> (FreestyleDashboard.kt:374)");
            }
            n0_2.a(f_2.g(Modifier.Companion, g_2.k(8)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Item content that hands all rendering to FreestyleDashboard.findMyFreestyle with the
     * composer and flags 0, adding only the skip and trace handling around it.
     */
    static final class Lambda9 extends Lambda implements Function3 {
        public static final Lambda9 INSTANCE = new Lambda9();

        Lambda9() {
            super(3);
        }

        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086978540, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-9.<anonymous> (FreestyleDashboard.kt:390)");
            }
            FreestyleDashboard.findMyFreestyle(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Item content with the value 24, matching Lambda4 under a different key.
     */
    static final class Lambda10 extends Lambda implements Function3 {
        public static final Lambda10 INSTANCE = new Lambda10();

        Lambda10() {
            super(3);
        }

        public final void content(LazyItemScope item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-144314003, changed, -1, "com.sydenex.android.ccnamobileapp.freestyle.view.ComposableSingletons$FreestyleDashboardKt.lambda-10.<anonymous> (FreestyleDashboard.kt:393)");
            }
            n0_2.a(f_2.g(Modifier.Companion, g_2.k(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override // kotlin.jvm.functions.Function3
        public  Object invoke(Object obj, Object obj2, Object obj3) {
            // Like every item lambda, this one casts its first argument to LazyItemScope, so
            // invoking it with another receiver type fails before content runs.
            content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }
}
