package reward.view;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.s0_2;

import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel;

import s0.z0_2;

import theme.AppTheme;

import u0.k_2;
import u0.m_2;

// Composable lambdas of the all-rewards activity, created once and shared.
public final class AllRewardActivityComposables {
    /**
     * Three layers nest here: lambda3 wraps lambda2 in AppTheme.apply, and lambda2 passes lambda1
     * as content to z0_2.
     */
    public static final AllRewardActivityComposables INSTANCE = new AllRewardActivityComposables();
    public static sk.p_2 lambda1;
    public static sk.p_2 lambda2;
    public static sk.p_2 lambda3;

    static {
        lambda1 = b1.c_2.c(-317068884, false, AllRewardActivityLambda1.INSTANCE);
        lambda2 = b1.c_2.c(-1641621999, false, AllRewardActivityLambda2.INSTANCE);
        lambda3 = b1.c_2.c(-87594582, false, AllRewardActivityLambda3.INSTANCE);
    }


    public final sk.p_2 getLambda1() {
        return lambda1;
    }

    public final sk.p_2 getLambda2() {
        return lambda2;
    }

    public final sk.p_2 getLambda3() {
        return lambda3;
    }

    public static final class AllRewardActivityLambda1 extends tk.q_2 implements sk.p_2 {
        public static final AllRewardActivityLambda1 INSTANCE = new AllRewardActivityLambda1();

        public AllRewardActivityLambda1() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((k_2) obj, ((Number) obj2).intValue());
            return fk.s_2.a;
        }

        public final void content(k_2 composer, int i) {
            if ((i & 11) == 2 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-317068884, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardActivityKt.lambda-1.<anonymous> (AllRewardActivity.kt:32)");
            }
            // Each composer.e here is closed by one composer.N below, the inner one first; add or
            // remove them only in pairs.
            composer.e(-550968255);
            s0_2 owner = b5.a_2.a_5.a(composer, 8);
            // Without an owner no view model can be looked up, so the body throws instead of
            // carrying on.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            o0_2.b_2 factory = w4.a_2.a(owner, composer, 8);
            composer.e(564614654);
            // The class requested here must match the cast below, or a ClassCastException follows.
            l0_2 viewModel = b5.b_2.d(RewardsViewModel.class, owner, null, factory, composer, 4168, 0);
            composer.N();
            composer.N();
            RewardsViewModel rewardsViewModel = (RewardsViewModel) viewModel;
            AllRewardScreen.ShowAllRewards(rewardsViewModel, composer, 8);
            // Called after ShowAllRewards every time this body runs, not once per screen. A pass
            // that takes the early return does not call it.
            rewardsViewModel.onScreenShown();
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class AllRewardActivityLambda2 extends tk.q_2 implements sk.p_2 {
        public static final AllRewardActivityLambda2 INSTANCE = new AllRewardActivityLambda2();

        public AllRewardActivityLambda2() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((k_2) obj, ((Number) obj2).intValue());
            return fk.s_2.a;
        }

        public final void content(k_2 composer, int i) {
            if ((i & 11) == 2 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-1641621999, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardActivityKt.lambda-2.<anonymous> (AllRewardActivity.kt:29)");
            }
            // lambda1 is read through the getter when this body runs, so it sees the current value
            // of the public static field.
            z0_2.a(androidx.compose.foundation.layout.f_2.d(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, AllRewardActivityComposables.INSTANCE.getLambda1(), composer, 12582918, 126);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    public static final class AllRewardActivityLambda3 extends tk.q_2 implements sk.p_2 {
        public static final AllRewardActivityLambda3 INSTANCE = new AllRewardActivityLambda3();

        public AllRewardActivityLambda3() {
            super(2);
        }

        @Override
        public Object H0(Object obj, Object obj2) {
            content((k_2) obj, ((Number) obj2).intValue());
            return fk.s_2.a;
        }

        public final void content(k_2 composer, int i) {
            if ((i & 11) == 2 && composer.t()) {
                composer.A();
                return;
            }
            if (m_2.I()) {
                m_2.T(-87594582, i, -1, "com.example.app.reward.view.ComposableSingletons$AllRewardActivityKt.lambda-3.<anonymous> (AllRewardActivity.kt:27)");
            }
            // lambda2 is likewise read at run time, not captured when the class is initialised.
            AppTheme.apply(false, false, AllRewardActivityComposables.INSTANCE.getLambda2(), composer, 384, 3);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
