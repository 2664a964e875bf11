package app.explore.view;

import app.di3.StringIds2;

import androidx.compose.foundation.layout.ColumnScope;

import ui.resources.g_2;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.TextKt;

import theme.TextTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable lambdas of the explore screen, created once and shared.
public final class ExploreScreenComposables {
    /**
     * The lambdas live in the static fields, not on this instance, so every getter hands every
     * caller the same shared object.
     */
    public static final ExploreScreenComposables INSTANCE = new ExploreScreenComposables();
    public static kotlin.jvm.functions.Function3 lambda1;
    public static kotlin.jvm.functions.Function2 lambda2;
    public static kotlin.jvm.functions.Function3 lambda3;
    public static kotlin.jvm.functions.Function3 lambda4;

    static {
        // Each integer key here equals the key passed to ComposerKt.traceEventStart in the matching body, such as
        // 725691530 for ExploreScreenLambda1; change both together.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(725691530, false, ExploreScreenLambda1.INSTANCE);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-789374613, false, ExploreScreenLambda2.INSTANCE);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1259890103, false, ExploreScreenLambda3.INSTANCE);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-260174496, false, ExploreScreenLambda4.INSTANCE);
    }


    public final kotlin.jvm.functions.Function3 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function2 getLambda2() {
        return lambda2;
    }

    public final kotlin.jvm.functions.Function3 getLambda3() {
        return lambda3;
    }

    public final kotlin.jvm.functions.Function3 getLambda4() {
        return lambda4;
    }

    /**
     * Takes three arguments. super(3) records that count, and O unpacks them in this order: list,
     * composer, int.
     */
    public static final class ExploreScreenLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final ExploreScreenLambda1 INSTANCE = new ExploreScreenLambda1();

        public ExploreScreenLambda1() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The third argument arrives boxed as a Number and is unboxed here; anything else
            // throws ClassCastException.
            content((List) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(List it, Composer composer, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(725691530, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-1.<anonymous> (ExploreScreen.kt:258)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class ExploreScreenLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final ExploreScreenLambda2 INSTANCE = new ExploreScreenLambda2();

        public ExploreScreenLambda2() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // Nothing changed since the last composition: skip this group.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-789374613, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-2.<anonymous> (ExploreScreen.kt:259)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class ExploreScreenLambda3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final ExploreScreenLambda3 INSTANCE = new ExploreScreenLambda3();

        public ExploreScreenLambda3() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(ColumnScope tab, Composer composer, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "$this$Tab");
            // Mask 81 is 0b1010001, so the test holds only when bit 4 is set and bits 0 and 6 are
            // clear, e.g. i = 16 or 18. Otherwise the body always runs.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // ComposerKt.traceEventStart and ComposerKt.traceEventEnd are both gated on ComposerKt.isTraceInProgress(), so they run as a pair or not at all; keep
            // them matched.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1259890103, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-3.<anonymous> (ExploreScreen.kt:284)");
            }
            // This call matches the one in ExploreScreenLambda4 except for the string id, so both
            // tab labels get the same color and typography; edit them together.
            TextKt.b(g_2.b(StringIds2.firstExploreTab, composer, 0), null, Color.Companion.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextTheme.getTypography().k(), composer, 384, 0, 32762);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class ExploreScreenLambda4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public static final ExploreScreenLambda4 INSTANCE = new ExploreScreenLambda4();

        public ExploreScreenLambda4() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(ColumnScope tab, Composer composer, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "$this$Tab");
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-260174496, i, -1, "com.example.app.explore.view.ComposableSingletons$ExploreScreenKt.lambda-4.<anonymous> (ExploreScreen.kt:313)");
            }
            TextKt.b(g_2.b(StringIds2.secondExploreTab, composer, 0), null, Color.Companion.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextTheme.getTypography().k(), composer, 384, 0, 32762);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
