/*
 * Draws one placeholder entry built from LoadingShimmer blocks, all painted with ThemeColors
 * color10 and color11. d0 unboxes the scope, index, composer and change bits and hands them to
 * Content. Content either skips all work or builds an outer node, which its locals call a row, and
 * then an inner node inside it, which they call a column. Each node follows the same order: open
 * groups on the composer, create or reuse the node, write its policy, locals and key, run its
 * content, then close the groups in reverse. RewardShimmerLambdas wraps INSTANCE under -351036880,
 * the key that Content passes to u0.m_2.T.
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

/**
 * Has no fields, so the one INSTANCE below serves every call.
 */
public final class RewardShimmerLambda1 extends Lambda implements r_2 {
   public static final RewardShimmerLambda1 INSTANCE = new RewardShimmerLambda1();

   public RewardShimmerLambda1() {
      // The arity 4 given to Lambda matches the four arguments that d0 receives.
      super(4);
   }

   public final void Content(e0.c_2 $this$items, int it, k_2 $composer, int $dirty) {
      // Throws before any composer call if the scope is null.
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($dirty & 641) != 128 || !$composer.t())) {
         // Trace calls run only while u0.m_2.I() is true, and the S() at the end sits behind the
         // same check, so each start has a matching end.
         if (u0.m_2.I()) {
            u0.m_2.T(-351036880, $dirty, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-1.<anonymous> (RewardShimmer.kt:160)");
         }

         e_2.a_2 modifier = e_2.a_5;
         n0_2.a(f_2.g(modifier, g_2.k((float)16)), $composer, 6);
         d0.c_2 arrangement = d0.c_2.a;
         d0.c_2.f_2 rowArrangement = arrangement.b();
         g1.b_2.a_2 alignment = g1.b_2.a;
         g1.b_2.c_2 rowAlignment = alignment.i();
         // Every e(...) opened from here has a matching N() near the end, and every s() has a
         // matching O().
         $composer.e(693286680);
         c0_2 rowPolicy = i0_2.a(rowArrangement, rowAlignment, $composer, 54);
         $composer.e(-1323940314);
         int rowKey = u0.i_2.a($composer, 0);
         u0.u_2 rowLocals = $composer.F();
         a2.g_2.a_2 uiNode = a2.g_2.a_5;
         a_2 rowFactory = uiNode.a();
         q_2 rowContent = y1.v_2.b(modifier);
         if (!($composer.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer.s();
         // When n() is true, the node comes from rowFactory, taken from uiNode.a(). Otherwise I()
         // is called in place of the factory.
         if ($composer.n()) {
            $composer.m(rowFactory);
         } else {
            $composer.I();
         }

         k_2 rowUpdater = j3_2.a($composer);
         j3_2.b(rowUpdater, rowPolicy, uiNode.e());
         j3_2.b(rowUpdater, rowLocals, uiNode.g());
         p_2 setRowKey = uiNode.b();
         // J and B run only when n() is true or the stored f() differs from rowKey, so a key that
         // has not changed is not written again.
         if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKey)) {
            rowUpdater.J(rowKey);
            rowUpdater.B(rowKey, setRowKey);
         }

         rowContent.O(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         k0_2 rowScope = k0_2.a;
         n0_2.a(f_2.g(modifier, g_2.k((float)16)), $composer, 6);
         // Sized with 40 through f_2.o and given 120 as the fifth argument. Every shimmer here
         // shares the same color pair, so only the sizes set the blocks apart.
         LoadingShimmerKt.LoadingShimmer(f_2.o(modifier, g_2.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)120), $composer, 28038, 2);
         n0_2.a(f_2.s(modifier, g_2.k((float)16)), $composer, 6);
         // The inner node's modifier comes from j0_2.b on rowScope with 1.0F and false, so it
         // differs from the plain modifier that the row uses.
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
         // The column holds two bars, sized 76 and 20, then 331 and 8 (f_2.s, then f_2.g), with
         // the n0_2.a call using 10 between them.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)76)), g_2.k((float)20)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)10)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)331)), g_2.k((float)8)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
         // These close in reverse of the openings. The first four close the column: N for
         // e(2058660585), O for s(), N for e(-1323940314), N for e(-483455358). The next four
         // close the row in the same way. Dropping or reordering one leaves the groups unbalanced.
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
         // On the skip path only A() is called and nothing is emitted.
         $composer.A();
      }

   }

   @Override
   public Object d0(Object scope, Object index, Object composer, Object changed) {
      this.Content((e0.c_2)scope, ((Number)index).intValue(), (k_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
