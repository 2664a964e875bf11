/*
 * Emits one LoadingShimmer bar in ThemeColors color10 and color11, built from f_2.s with 200, an
 * e_2.m call with 32 in its second slot, and f_2.g with 30, with 0 as the fifth argument. O
 * unboxes its arguments into Content, which draws the bar unless skipping is allowed.
 * RewardShimmerLambdas registers INSTANCE under 44697441, matching the key given to u0.m_2.T.
 */
package reward.view;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.e_2;
import app.ui.widgets.LoadingShimmerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sk.q_2;
import theme.ThemeColors;
import u0.k_2;
import v2.g_2;

public final class RewardShimmerLambda5 extends Lambda implements q_2 {
   public static final RewardShimmerLambda5 INSTANCE = new RewardShimmerLambda5();

   public RewardShimmerLambda5() {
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
            u0.m_2.T(44697441, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-5.<anonymous> (RewardShimmer.kt:248)");
         }

         LoadingShimmerKt.LoadingShimmer(f_2.g(androidx.compose.foundation.layout.e_2.m(f_2.s(e_2.a_5, g_2.k((float)200)), 0.0F, g_2.k((float)32), 0.0F, 0.0F, 13, null), g_2.k((float)30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path: A() only.
         $composer.A();
      }

   }
}
