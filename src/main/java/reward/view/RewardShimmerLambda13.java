/*
 * Draws a card-shaped placeholder entry. A column node uses a modifier with a ThemeColors color02
 * background and clip sharing one shape built from 32, and holds four LoadingShimmer pieces in
 * color10 and color11 separated by n0_2.a calls. d0 unboxes four arguments into Content. Content
 * skips work or builds the column through the usual open, create-or-reuse, update, run and close
 * steps. RewardShimmerLambdas wraps INSTANCE under 729168044, which matches the key given to
 * u0.m_2.T.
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
import sk.r_2;
import theme.ThemeColors;
import u0.h2_2;
import u0.j3_2;
import u0.k_2;
import v2.g_2;
import y1.c0_2;

public final class RewardShimmerLambda13 extends Lambda implements r_2 {
   public static final RewardShimmerLambda13 INSTANCE = new RewardShimmerLambda13();

   public RewardShimmerLambda13() {
      // Arity 4, matching d0.
      super(4);
   }

   public final void Content(e0.c_2 $this$items, int it, k_2 $composer, int $dirty) {
      // Throws for a null scope.
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($dirty & 641) != 128 || !$composer.t())) {
         if (u0.m_2.I()) {
            u0.m_2.T(729168044, $dirty, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-13.<anonymous> (RewardShimmer.kt:522)");
         }

         e_2.a_2 modifier = e_2.a_5;
         // n0_2.a with 12 comes before the card and sits outside its node.
         n0_2.a(f_2.g(modifier, g_2.k((float)12)), $composer, 6);
         e_2 cardModifier = f_2.f(modifier, 0.0F, 1, null);
         long cardColor = ThemeColors.getColor02();
         // Rounded card: background and clip share the same corner shape.
         cardModifier = i1.f_2.a(androidx.compose.foundation.c_2.c(cardModifier, cardColor, k0.g_2.c(g_2.k((float)32))), k0.g_2.c(g_2.k((float)32)));
         $composer.e(-483455358);
         d0.c_2.m_2 columnArrangement = d0.c_2.a.h();
         g1.b_2.a_2 alignment = g1.b_2.a;
         c0_2 columnPolicy = d0.k_2.a(columnArrangement, alignment.k(), $composer, 0);
         $composer.e(-1323940314);
         int columnKey = u0.i_2.a($composer, 0);
         u0.u_2 columnLocals = $composer.F();
         a2.g_2.a_2 uiNode = a2.g_2.a_5;
         a_2 columnFactory = uiNode.a();
         // The column's content is built from cardModifier, not the plain modifier, so the
         // background and clip apply to this node.
         q_2 columnContent = y1.v_2.b(cardModifier);
         if (!($composer.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer.s();
         // On the n() path the node is created by columnFactory. Otherwise I() is called.
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         k_2 columnUpdater = j3_2.a($composer);
         j3_2.b(columnUpdater, columnPolicy, uiNode.e());
         j3_2.b(columnUpdater, columnLocals, uiNode.g());
         p_2 setColumnKey = uiNode.b();
         // J and B run only on the n() path or when f() differs from columnKey.
         if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKey)) {
            columnUpdater.J(columnKey);
            columnUpdater.B(columnKey, setColumnKey);
         }

         columnContent.O(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         // Goes through d0.m_2.a.c with alignment.g(). It passes a raw 0.0F as the fifth argument
         // and 3456 and 18 as the trailing ints, where the other calls pass g_2.k(0) or another
         // size with 28038 and 2.
         LoadingShimmerKt.LoadingShimmer(d0.m_2.a.c(f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)200)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0F, $composer, 3456, 18);
         n0_2.a(f_2.g(modifier, g_2.k((float)24)), $composer, 6);
         e_2 titleModifier = f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)24));
         // The same e_2.m call with 20, 0, 20, 0 and mask 10 is applied to the title, text and
         // button modifiers.
         titleModifier = androidx.compose.foundation.layout.e_2.m(titleModifier, g_2.k((float)20), 0.0F, g_2.k((float)20), 0.0F, 10, null);
         LoadingShimmerKt.LoadingShimmer(titleModifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)8)), $composer, 6);
         e_2 textModifier = f_2.f(modifier, 0.0F, 1, null);
         textModifier = f_2.g(textModifier, g_2.k((float)60));
         textModifier = androidx.compose.foundation.layout.e_2.m(textModifier, g_2.k((float)20), 0.0F, g_2.k((float)20), 0.0F, 10, null);
         // f_2.g is applied twice on this chain, first with 60 and then with 40, after the e_2.m
         // step.
         textModifier = f_2.g(textModifier, g_2.k((float)40));
         LoadingShimmerKt.LoadingShimmer(textModifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k(0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)20)), $composer, 6);
         e_2 buttonModifier = f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)56));
         buttonModifier = androidx.compose.foundation.layout.e_2.m(buttonModifier, g_2.k((float)20), 0.0F, g_2.k((float)20), 0.0F, 10, null);
         buttonModifier = f_2.g(buttonModifier, g_2.k((float)60));
         // The button shimmer is the only piece in the card with 20 as its fifth argument.
         LoadingShimmerKt.LoadingShimmer(buttonModifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)20), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)24)), $composer, 6);
         // N, O, N, N close the three e(...) calls and the one s() opened for the column.
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path: A() only.
         $composer.A();
      }

   }

   @Override
   public Object d0(Object scope, Object index, Object composer, Object changed) {
      // Unboxing a null number throws NullPointerException and a wrong type throws
      // ClassCastException. Returns Unit.INSTANCE.
      this.Content((e0.c_2)scope, ((Number)index).intValue(), (k_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
