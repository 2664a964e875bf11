/*
 * Draws one placeholder entry: an outer node whose locals call it a row, holding one shimmer block
 * and an inner column of two shimmer bars, all in ThemeColors color10 and color11. d0 unboxes its
 * four arguments into Content. Content skips work when the change bits and composer allow it, and
 * otherwise builds the row and then the column inside it, each through the same open,
 * create-or-reuse, update, run and close steps. RewardShimmerLambdas registers INSTANCE under
 * 65070821, the same key given to u0.m_2.T here.
 */
package reward.view;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.e_2;
import app.ui.widgets.LoadingShimmerKt;
import d0.i0_2;
import d0.j0_2;
import d0.k0_2;
import d0.n0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sk.a_2;
import sk.p_2;
import sk.q_2;
import sk.r_2;
import theme.ThemeColors;
import u0.h2_2;
import u0.j3_2;
import u0.k_2;
import v2.g_2;
import y1.c0_2;

public final class RewardShimmerLambda10 extends Lambda implements r_2 {
   /**
    * Stateless singleton, shared by every call.
    */
   public static final RewardShimmerLambda10 INSTANCE = new RewardShimmerLambda10();

   public RewardShimmerLambda10() {
      // Arity 4, matching the four parameters of d0.
      super(4);
   }

   public final void Content(e0.c_2 $this$items, int it, k_2 $composer, int $dirty) {
      // Throws at once for a null scope.
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($dirty & 641) != 128 || !$composer.t())) {
         if (u0.m_2.I()) {
            // Runs only when u0.m_2.I() is true. The closing S() is guarded the same way.
            u0.m_2.T(65070821, $dirty, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-10.<anonymous> (RewardShimmer.kt:376)");
         }

         e_2.a_2 modifier = e_2.a_5;
         n0_2.a(f_2.g(modifier, g_2.k((float)24)), $composer, 6);
         // Unlike the 54 used by the first entry, this row's policy comes from arrangement.g() and
         // alignment.l() with 0 as the last argument.
         $composer.e(693286680);
         d0.c_2 arrangement = d0.c_2.a;
         d0.c_2.e_2 rowArrangement = arrangement.g();
         g1.b_2.a_2 alignment = g1.b_2.a;
         c0_2 rowPolicy = i0_2.a(rowArrangement, alignment.l(), $composer, 0);
         $composer.e(-1323940314);
         int rowKey = u0.i_2.a($composer, 0);
         u0.u_2 rowLocals = $composer.F();
         a2.g_2.a_2 uiNode = a2.g_2.a_5;
         a_2 rowFactory = uiNode.a();
         q_2 rowContent = y1.v_2.b(modifier);
         // If the object from $composer.v() is not a u0.e_2, u0.i_2.c() is called first.
         if (!($composer.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer.s();
         // When n() is true, the node is created through rowFactory. Otherwise I() runs instead.
         if ($composer.n()) {
            $composer.m(rowFactory);
         } else {
            $composer.I();
         }

         k_2 rowUpdater = j3_2.a($composer);
         j3_2.b(rowUpdater, rowPolicy, uiNode.e());
         j3_2.b(rowUpdater, rowLocals, uiNode.g());
         p_2 setRowKey = uiNode.b();
         // Runs on the n() path, or when the stored f() is not equal to rowKey. With the key
         // unchanged and n() false, both calls are skipped.
         if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKey)) {
            rowUpdater.J(rowKey);
            rowUpdater.B(rowKey, setRowKey);
         }

         rowContent.O(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         k0_2 rowScope = k0_2.a;
         n0_2.a(f_2.g(modifier, g_2.k((float)16)), $composer, 6);
         // Shimmer set with 40 through f_2.o and 120 as the fifth argument, after an n0_2.a with
         // 16 and before an f_2.s of 16.
         LoadingShimmerKt.LoadingShimmer(f_2.o(modifier, g_2.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)120), $composer, 28038, 2);
         n0_2.a(f_2.s(modifier, g_2.k((float)16)), $composer, 6);
         // The column's modifier is built from rowScope with 1.0F through j0_2.b, not the plain
         // modifier.
         e_2 columnModifier = j0_2.b(rowScope, modifier, 1.0F, false, 2, null);
         $composer.e(-483455358);
         c0_2 columnPolicy = d0.k_2.a(arrangement.h(), alignment.k(), $composer, 0);
         $composer.e(-1323940314);
         int columnKey = u0.i_2.a($composer, 0);
         u0.u_2 columnLocals = $composer.F();
         a_2 columnFactory = uiNode.a();
         q_2 columnContent = y1.v_2.b(columnModifier);
         if (!($composer.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer.s();
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         k_2 columnUpdater = j3_2.a($composer);
         j3_2.b(columnUpdater, columnPolicy, uiNode.e());
         j3_2.b(columnUpdater, columnLocals, uiNode.g());
         p_2 setColumnKey = uiNode.b();
         if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKey)) {
            columnUpdater.J(columnKey);
            columnUpdater.B(columnKey, setColumnKey);
         }

         columnContent.O(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         d0.m_2 columnScope = d0.m_2.a;
         // Bars sized 39 and 24, then 239 and 96, separated by an n0_2.a of 10.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)39)), g_2.k((float)24)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)10)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)239)), g_2.k((float)96)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
         // Six N() and two O() close the six e(...) and two s() calls above, the column's first
         // and then the row's.
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path: A() is called and no node is touched.
         $composer.A();
      }

   }

   @Override
   public Object d0(Object scope, Object index, Object composer, Object changed) {
      this.Content((e0.c_2)scope, ((Number)index).intValue(), (k_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
