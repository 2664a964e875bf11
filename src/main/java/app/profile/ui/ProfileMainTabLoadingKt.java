package app.profile.ui;

import app.ui.widgets.LoadingShimmerKt;

import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

import y1.c0_2;

/**
 * Placeholder for the profile main tab. It has an optional header shimmer, six full-width rows and
 * five shorter blocks, all driven by one isLoading flag.
 */
public abstract class ProfileMainTabLoadingKt {
    public static final void ProfileMainTabLoading(androidx.compose.ui.e_2 modifier, boolean isLoading, boolean showHeader, u0.k_2 composer, final int changed, final int defaults) {
        int i3;
        u0.k_2 restartComposer = composer.q(1459630079);
        // The defaults values 1, 2 and 4 mark modifier, isLoading and showHeader as omitted. An
        // omitted one gets its slot set to 6, 48 or 384 without asking the composer, then its
        // default value below.
        int i4 = defaults & 1;
        androidx.compose.ui.e_2 currentModifier = modifier;
        if (i4 != 0) {
            i3 = changed | 6;
        } else if ((changed & 14) == 0) {
            i3 = (restartComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        int i5 = defaults & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((changed & 112) == 0) {
            i3 |= restartComposer.c(isLoading) ? 32 : 16;
        }
        int i6 = defaults & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((changed & 896) == 0) {
            i3 |= restartComposer.c(showHeader) ? 256 : 128;
        }
        // Same skip test as the web view screen: 146 = 2 | 16 | 128.
        if ((i3 & 731) == 146 && restartComposer.t()) {
            restartComposer.A();
        } else {
            // Defaults are resolved only after the skip test: the empty modifier, isLoading true
            // and showHeader true.
            if (i4 != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (i5 != 0) {
                isLoading = true;
            }
            if (i6 != 0) {
                showHeader = true;
            }
            if (u0.m_2.I()) {
                u0.m_2.T(1459630079, i3, -1, "com.sydenex.android.ccnamobileapp.profile.view.ProfileMainTabLoading (ProfileMainTabLoading.kt:27)");
            }
            // The 1 marks the fraction as defaulted. On the next call, mask 10 (binary 1010)
            // defaults the second and fourth values, so only the first and third, both 16, apply.
            androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.f_2.f(currentModifier, 0.0f, 1, null);
            float horizontalPadding = v2.g_2.k(16);
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.m(fillWidth, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10, null);
            restartComposer.e(-483455358);
            c0_2 measurePolicy = d0.k_2.a(d0.c_2.a.h(), g1.b_2.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a(restartComposer, 0);
            u0.u_2 localMap = restartComposer.F();
            a2.g_2.a_2 uiNode = a2.g_2.a_5;
            sk.a_2 constructor = uiNode.a();
            sk.q_2 skippableUpdate = y1.v_2.b(paddedModifier);
            if (!(restartComposer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(constructor);
            } else {
                restartComposer.I();
            }
            u0.k_2 updater = j3_2.a(restartComposer);
            j3_2.b(updater, measurePolicy, uiNode.e());
            j3_2.b(updater, localMap, uiNode.g());
            sk.p_2 setHash = uiNode.b();
            if (updater.n() || !tk.p_2.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.J(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setHash);
            }
            skippableUpdate.O(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            // Skipped entirely when showHeader is false. The header takes 130 as its inner size
            // and 18 in the second and fourth padding positions; mask 5 (binary 0101) defaults the
            // first and third.
            restartComposer.e(230204360);
            if (showHeader) {
                androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.e_2.a_5, v2.g_2.k(130)), 0.0f, 1, null);
                float f = 18;
                LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(headerModifier, 0.0f, v2.g_2.k(f), 0.0f, v2.g_2.k(f), 5, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(20), restartComposer, (i3 & 112) | 28038, 0);
            }
            restartComposer.N();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(55)), 0.0f, 1, null);
            androidx.compose.ui.e_2 firstRow = androidx.compose.foundation.layout.e_2.m(rowModifier, 0.0f, 0.0f, 0.0f, v2.g_2.k(1), 7, null);
            long color10 = ThemeColors.getColor10();
            long color11 = ThemeColors.getColor11();
            float radius = v2.g_2.k(8);
            // (i3 & 112) copies isLoading's slot unchanged, because isLoading is also
            // LoadingShimmer's second argument. The rest of 28038 is fixed for the other
            // arguments.
            int shimmerFlags = (i3 & 112) | 28038;
            // There are six rows of 55 at full width. Mask 7 (binary 0111) defaults the first
            // three padding values, leaving only the fourth: 1 after each of the first five rows
            // and 86.5 after the sixth.
            LoadingShimmerKt.LoadingShimmer(firstRow, isLoading, color10, color11, radius, restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(55)), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, v2.g_2.k(1), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(55)), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, v2.g_2.k(1), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(55)), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, v2.g_2.k(1), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(55)), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, v2.g_2.k(1), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion, v2.g_2.k(55)), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, v2.g_2.k(86.5f), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            // Five blocks of height 65 follow, the first 103 wide and the other four 285 wide,
            // each with 27 in the fourth padding position.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(companion, v2.g_2.k(103)), v2.g_2.k(65)), 0.0f, 0.0f, 0.0f, v2.g_2.k(27), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(companion, v2.g_2.k(285)), v2.g_2.k(65)), 0.0f, 0.0f, 0.0f, v2.g_2.k(27), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(companion, v2.g_2.k(285)), v2.g_2.k(65)), 0.0f, 0.0f, 0.0f, v2.g_2.k(27), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(companion, v2.g_2.k(285)), v2.g_2.k(65)), 0.0f, 0.0f, 0.0f, v2.g_2.k(27), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(companion, v2.g_2.k(285)), v2.g_2.k(65)), 0.0f, 0.0f, 0.0f, v2.g_2.k(27), 7, null), isLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(8), restartComposer, shimmerFlags, 0);
            // Closes, innermost first, what was opened before the column.
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // The restart captures the resolved values but passes the original defaults mask. Any
        // omitted parameter is therefore resolved to its default again, not taken from the
        // capture.
        f2_2 scope = restartComposer.x();
        if (scope != null) {
            final androidx.compose.ui.e_2 finalModifier = currentModifier;
            final boolean finalLoading = isLoading;
            final boolean finalShowHeader = showHeader;
            final class LoadingRecomposer extends tk.q_2 implements sk.p_2 {
                public LoadingRecomposer() {
                    super(2);
                }

                @Override
                public Object H0(Object composerObject, Object changedObject) {
                    content((u0.k_2) composerObject, ((Number) changedObject).intValue());
                    return fk.s_2.a;
                }

                public final void content(u0.k_2 composer2, int i8) {
                    ProfileMainTabLoadingKt.ProfileMainTabLoading(finalModifier, finalLoading, finalShowHeader, composer2, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new LoadingRecomposer());
        }
    }
}
