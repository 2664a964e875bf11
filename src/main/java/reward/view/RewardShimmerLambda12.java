/*
 * Draws a short placeholder: one node whose locals call it a column, holding two LoadingShimmer
 * bars in ThemeColors color10 and color11, with n0_2.a calls before and between them. O unboxes
 * the change bits and calls Content, which skips or builds the node through open, create-or-reuse,
 * update, run and close steps. RewardShimmerLambdas wraps INSTANCE under -1920607851, the key
 * passed to u0.m_2.T.
 */
package reward.view;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.e_2;
import app.ui.widgets.LoadingShimmerKt;
import d0.n0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sk.a_2;
import sk.p_2;
import sk.q_2;
import theme.ThemeColors;
import u0.h2_2;
import u0.j3_2;
import u0.k_2;
import v2.g_2;
import y1.c0_2;

public final class RewardShimmerLambda12 extends Lambda implements q_2 {
   public static final RewardShimmerLambda12 INSTANCE = new RewardShimmerLambda12();

   public RewardShimmerLambda12() {
      // Arity 3 matches O.
      super(3);
   }

   @Override
   public Object O(Object scope, Object composer, Object changed) {
      // Bad types throw ClassCastException and a null int argument throws NullPointerException.
      // Always yields Unit.INSTANCE.
      this.Content((e0.c_2)scope, (k_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void Content(e0.c_2 $this$item, k_2 $composer, int $changed) {
      // A null scope throws here.
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($changed & 81) != 16 || !$composer.t())) {
         if (u0.m_2.I()) {
            u0.m_2.T(-1920607851, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-12.<anonymous> (RewardShimmer.kt:499)");
         }

         // Each e(...) and the s() below are closed later by N, O, N, N, in reverse.
         $composer.e(-483455358);
         e_2.a_2 modifier = e_2.a_5;
         c0_2 columnPolicy = d0.k_2.a(d0.c_2.a.h(), g1.b_2.a.k(), $composer, 0);
         $composer.e(-1323940314);
         int columnKey = u0.i_2.a($composer, 0);
         u0.u_2 columnLocals = $composer.F();
         a2.g_2.a_2 uiNode = a2.g_2.a_5;
         a_2 columnFactory = uiNode.a();
         q_2 columnContent = y1.v_2.b(modifier);
         if (!($composer.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer.s();
         // n() true creates the node from columnFactory, and false calls I().
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         k_2 columnUpdater = j3_2.a($composer);
         j3_2.b(columnUpdater, columnPolicy, uiNode.e());
         j3_2.b(columnUpdater, columnLocals, uiNode.g());
         p_2 setColumnKey = uiNode.b();
         // Skipped when n() is false and f() already equals columnKey.
         if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKey)) {
            columnUpdater.J(columnKey);
            columnUpdater.B(columnKey, setColumnKey);
         }

         columnContent.O(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         d0.m_2 columnScope = d0.m_2.a;
         n0_2.a(f_2.g(modifier, g_2.k((float)24)), $composer, 6);
         // Bars sized 262 and 32, then filled with f_2.f and 40, with an n0_2.a of 8 between them.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)262)), g_2.k((float)32)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)8)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path calls A() only.
         $composer.A();
      }

   }
}
