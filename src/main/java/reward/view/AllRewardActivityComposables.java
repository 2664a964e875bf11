/*
 * Builds three nested Jetpack Compose lambdas, each registered once with composableLambdaInstance
 * under a fixed key. lambda3 calls AppTheme with lambda2 as its content. lambda2 calls
 * Surfaces.Surface with a full-size modifier and lambda1 as its content. lambda1 gets a
 * RewardsViewModel through a Hilt factory, composes AllRewardScreen with it and calls
 * onScreenShown. The outer bodies read their inner lambda through the INSTANCE getters, so they
 * depend on the static block having filled these fields.
 */
package reward.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel;

import app.compose.Surfaces;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable lambdas of the all-rewards activity, created once and shared.
public final class AllRewardActivityComposables {
    public static final AllRewardActivityComposables INSTANCE = new AllRewardActivityComposables();
    /**
     * These static fields are not final, and lambda2 and lambda3 read lambda1 and lambda2 from
     * them on each run. Reassigning one therefore changes what the outer bodies nest.
     */
    public static kotlin.jvm.functions.Function2 lambda1;
    public static kotlin.jvm.functions.Function2 lambda2;
    public static kotlin.jvm.functions.Function2 lambda3;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-317068884, false, AllRewardActivityLambda1.INSTANCE);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1641621999, false, AllRewardActivityLambda2.INSTANCE);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-87594582, false, AllRewardActivityLambda3.INSTANCE);
    }


    public final kotlin.jvm.functions.Function2 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function2 getLambda2() {
        return lambda2;
    }

    public final kotlin.jvm.functions.Function2 getLambda3() {
        return lambda3;
    }

    public static final class AllRewardActivityLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final AllRewardActivityLambda1 INSTANCE = new AllRewardActivityLambda1();

        public AllRewardActivityLambda1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // Mask 11 keeps bits 0, 1 and 3. For example, i = 2 and i = 6 (6 & 11 = 2) may skip
            // when getSkipping() is true, while i = 3 or i = 10 always runs the body.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-317068884, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardActivityKt.lambda-1.<anonymous> (AllRewardActivity.kt:32)");
            }
            // This outer replaceable group is closed by the second endReplaceableGroup below. The
            // inner group opened after the factory is created must close first, so that the two
            // groups nest.
            composer.startReplaceableGroup(-550968255);
            // The result is null when no owner has been provided through LocalViewModelStoreOwner,
            // and the check below then throws IllegalStateException.
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // The factory is created from the same owner that is passed to viewModel below.
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
            composer.startReplaceableGroup(564614654);
            // The returned ViewModel is cast to RewardsViewModel below, so any other type fails
            // there with ClassCastException.
            ViewModel viewModel = app.compose.ShellShims.viewModel(RewardsViewModel.class, owner, null, factory, composer, 4168, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            RewardsViewModel rewardsViewModel = (RewardsViewModel) viewModel;
            AllRewardScreenKt.AllRewardScreen(rewardsViewModel, composer, 8);
            // This call runs every time the body executes, including recompositions that are not
            // skipped, and it comes after AllRewardScreen has been called with the same view
            // model.
            rewardsViewModel.onScreenShown();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class AllRewardActivityLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final AllRewardActivityLambda2 INSTANCE = new AllRewardActivityLambda2();

        public AllRewardActivityLambda2() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1641621999, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardActivityKt.lambda-2.<anonymous> (AllRewardActivity.kt:29)");
            }
            // lambda1 is passed as the content argument. It is read through INSTANCE, so this is
            // the shared instance built in the static block.
            Surfaces.Surface(app.compose.Sizes.fillMaxSize$default(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, AllRewardActivityComposables.INSTANCE.getLambda1(), composer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class AllRewardActivityLambda3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public static final AllRewardActivityLambda3 INSTANCE = new AllRewardActivityLambda3();

        public AllRewardActivityLambda3() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-87594582, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardActivityKt.lambda-3.<anonymous> (AllRewardActivity.kt:27)");
            }
            // This is the outermost of the three bodies. It passes two false values as AppTheme's
            // first two arguments and lambda2 as its content.
            AppThemeKt.AppTheme(false, false, AllRewardActivityComposables.INSTANCE.getLambda2(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
