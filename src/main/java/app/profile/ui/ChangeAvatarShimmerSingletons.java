package app.profile.ui;

import app.ui.widgets.LoadingShimmerKt;

import f0.q_2;

import theme.ThemeColors;

import fk.Unit;

import sk.Function4;

import tk.Intrinsics;
import tk.Lambda;

public final class ChangeAvatarShimmerSingletons {
    public static final ChangeAvatarShimmerSingletons INSTANCE = new ChangeAvatarShimmerSingletons();

    /**
     * Created once in the static initializer and shared by every grid item.
     */
    public static Function4 itemContent = b1.c_2.c(369945767, false, Change_avatar_shimmer.INSTANCE);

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
            invoke((q_2) obj, ((Number) obj2).intValue(), (u0.k_2) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(q_2 $this$items, int it, u0.k_2 $composer, int $dirty) {
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            // The mask 641 is 512 + 128 + 1. A $dirty of 128 may skip, while 129 gives 129 and
            // always runs.
            if (($dirty & 641) != 128 || !$composer.t()) {
                if (u0.m_2.I()) {
                    u0.m_2.T(369945767, $dirty, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$ChangeAvatarShimmerKt.lambda-1.<anonymous> (ChangeAvatarShimmer.kt:76)");
                }
                // Each cell is sized with 80 and 80 and uses the same two theme colors as the
                // placeholders in ChangeAvatarShimmer.
                LoadingShimmerKt.LoadingShimmer(i1.f_2.a(androidx.compose.foundation.layout.f_2.s(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.e_2.a_5, v2.g_2.k(80)), v2.g_2.k(80)), k0.g_2.f()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0f, $composer, 0b0000110110000000, 0b00010010);
                if (u0.m_2.I()) {
                    u0.m_2.S();
                }
            } else {
                $composer.A();
            }
        }
    }
}
