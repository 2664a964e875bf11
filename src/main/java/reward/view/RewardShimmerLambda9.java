/*
 * Emits two LoadingShimmer bars in ThemeColors color10 and color11 straight into the caller's
 * scope, each preceded by an n0_2.a call. No node of its own is opened, so there are no groups to
 * close. O unboxes its arguments into Content, which skips or draws. RewardShimmerLambdas
 * registers INSTANCE under -1577850034, the key given to u0.m_2.T.
 */
package reward.view;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.e_2;
import app.ui.widgets.LoadingShimmerKt;
import d0.n0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sk.q_2;
import theme.ThemeColors;
import u0.k_2;
import v2.g_2;

public final class RewardShimmerLambda9 extends Lambda implements q_2 {
   public static final RewardShimmerLambda9 INSTANCE = new RewardShimmerLambda9();

   public RewardShimmerLambda9() {
      super(3);
   }

   @Override
   public Object O(Object scope, Object composer, Object changed) {
      // A wrong type or a null change value throws. Otherwise Unit.INSTANCE is returned.
      this.Content((e0.c_2)scope, (k_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void Content(e0.c_2 $this$item, k_2 $composer, int $changed) {
      // Throws for a null scope.
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($changed & 81) != 16 || !$composer.t())) {
         if (u0.m_2.I()) {
            u0.m_2.T(-1577850034, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-9.<anonymous> (RewardShimmer.kt:354)");
         }

         e_2.a_2 modifier = e_2.a_5;
         n0_2.a(f_2.g(modifier, g_2.k((float)20)), $composer, 6);
         // A bar sized 155 and 24, after an n0_2.a of 20.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)155)), g_2.k((float)24)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)10)), $composer, 6);
         // A full-width bar through f_2.f with 80, after an n0_2.a of 10.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)80)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path: only A() runs.
         $composer.A();
      }

   }
}
