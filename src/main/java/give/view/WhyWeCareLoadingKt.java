package give.view;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import app.ui.components.GeneralShimmerCardKt;

import d0.n0_2;

import fk.s_2;

import app.ui.widgets.LoadingShimmerKt;

import sk.q_2;

import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

public abstract class WhyWeCareLoadingKt {
  /**
   * Loading placeholder for the screen. Bit 1 of $default means modifier was omitted (it becomes
   * Modifier.Companion), and bit 2 means animated was omitted (it becomes true).
   */
  public static final void WhyWeCareLoading(Modifier modifier, boolean animated,
      u0.k_2 $composer, final int $changed, final int $default) {
    Modifier modifier2;
    int i;
    boolean animated2;
    u0.k_2 $composer3 = $composer.q(-873829313);
    // Bits 1 to 3 of $changed (mask 14) describe modifier, and bits 4 to 6 (mask 112) describe
    // animated. When the caller gives no flag for a value, the composer is asked whether it
    // changed.
    if (($default & 1) != 0) {
      modifier2 = modifier;
      i = $changed | 6;
    } else if (($changed & 14) == 0) {
      modifier2 = modifier;
      i = ($composer3.R(modifier2) ? 4 : 2) | $changed;
    } else {
      modifier2 = modifier;
      i = $changed;
    }
    if (($default & 2) != 0) {
      i |= 48;
      animated2 = animated;
    } else {
      animated2 = animated;
      if (($changed & 112) == 0) {
        if ($composer3.c(animated2)) {
          i |= 32;
        } else {
          i |= 16;
        }
      }
    }
    // If both parameters are reported unchanged (18 is 2 for modifier plus 16 for animated) and
    // skipping is allowed, the body is skipped.
    if (((i & 91) != 18 || !$composer3.t())) {
      if (($default & 1) != 0) {
        modifier2 = Modifier.Companion;
      }
      if (($default & 2) != 0) {
        animated2 = true;
      }
      if (u0.m_2.I()) {
        u0.m_2.T(-873829313, i, -1, "com.sydenex.android.ccnamobileapp.give.view.WhyWeCareLoading (WhyWeCareLoading.kt:28)");
      }
      float r1 = v2.g_2.k(24);
      float r2 = v2.g_2.k(16);
      Modifier m = e_2.m(f_2.f(Modifier.Companion, 0.0f, 1, null), r2, r1, r2, 0.0f, 8, null);
      d0.c_2 arrangement = d0.c_2.a;
      float dp8 = v2.g_2.k(8);
      $composer3.e(-483455358);
      c0_2 measurePolicy = d0.k_2.a(arrangement.o(dp8), g1.b_2.a.k(), $composer3, 6);
      $composer3.e(-1323940314);
      int hash$iv = u0.i_2.a($composer3, 0);
      u_2 compositionLocalMap$iv = $composer3.F();
      a2.g_2.a_2 companion = a2.g_2.a_5;
      sk.a_2 skippableUpdate$iv = companion.a();
      // Final copy of the resolved flag, used by every shimmer row below.
      final boolean animated4 = animated2;
      q_2 materializerOf$iv = v_2.b(m);
      if (!($composer3.v() instanceof u0.e_2)) {
        u0.i_2.c();
      }
      $composer3.s();
      if ($composer3.n()) {
        $composer3.m(skippableUpdate$iv);
      } else {
        $composer3.I();
      }
      u0.k_2 composer = j3_2.a($composer3);
      j3_2.b(composer, measurePolicy, companion.e());
      j3_2.b(composer, compositionLocalMap$iv, companion.g());
      sk.p_2 setCompositeKeyHash = companion.b();
      if (composer.n() || !tk.p_2.c(composer.f(), Integer.valueOf(hash$iv))) {
        composer.J(Integer.valueOf(hash$iv));
        composer.B(Integer.valueOf(hash$iv), setCompositeKeyHash);
      }
      materializerOf$iv.O(h2_2.a(h2_2.b($composer3)), $composer3, 0);
      $composer3.e(2058660585);
      d0.m_2 columnScopeInstance = d0.m_2.a;
      // (i & 112) passes the change state of animated on to each shimmer.
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(28)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(28)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(28)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      n0_2.a(f_2.g(Modifier.Companion, v2.g_2.k(8)), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(112)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      n0_2.a(f_2.g(Modifier.Companion, v2.g_2.k(8)), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(112)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      n0_2.a(f_2.g(Modifier.Companion, v2.g_2.k(24)), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(28)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(28)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      n0_2.a(f_2.g(Modifier.Companion, v2.g_2.k(24)), $composer3, 6);
      LoadingShimmerKt.LoadingShimmer(f_2.f(f_2.g(Modifier.Companion, v2.g_2.k(98)), 0.0f, 1, null), animated4, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(0), $composer3, (i & 112) | 28038, 0);
      // The caller's modifier reaches only this final card, not the column that holds all the
      // rows.
      GeneralShimmerCardKt.GeneralShimmerCard(modifier2, animated4, $composer3, (i & 14) | (i & 112));
      // These ends must pair with the group starts above, in reverse order. Adding or removing one
      // leaves the composer unbalanced.
      $composer3.N();
      $composer3.O();
      $composer3.N();
      $composer3.N();
      if (u0.m_2.I()) {
        u0.m_2.S();
      }
    } else {
      // The skipped path still has to close the restart group below.
      $composer3.A();
    }
    f2_2 endRestartGroup = $composer3.x();
    if (endRestartGroup != null) {
      // $default is passed again on restart, so omitted arguments get their defaults each time.
      final Modifier restartModifier = modifier2;
      final boolean restartAnimated = animated2;
      // Re-runs this composable when its scope is recomposed
      final class RestartLambda extends tk.q_2 implements sk.p_2 {
        RestartLambda() {
          super(2);
        }

        @Override
        public Object H0(Object composer, Object changedFlags) {
          invoke((u0.k_2) composer, ((Number) changedFlags).intValue());
          return s_2.a;
        }

        public final void invoke(u0.k_2 composer, int changedFlags) {
          // The restart reuses the original arguments and sets the lowest bit of $changed.
          WhyWeCareLoadingKt.WhyWeCareLoading(restartModifier, restartAnimated, composer, y1_2.a($changed | 1), $default);
        }
      }
      endRestartGroup.a(new RestartLambda());
    }
  }
}
