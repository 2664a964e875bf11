/*
 * Emits a single LoadingShimmer bar in ThemeColors color10 and color11, built from f_2.f, an e_2.m
 * call with 24 in its second slot, and f_2.g with 16, with 20 as the fifth argument. O unboxes
 * three arguments into Content, which draws it unless skipping is allowed. RewardShimmerLambdas
 * registers INSTANCE under 861174169, the key also passed to u0.m_2.T.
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

public final class RewardShimmerLambda3 extends Lambda implements q_2 {
   public static final RewardShimmerLambda3 INSTANCE = new RewardShimmerLambda3();

   public RewardShimmerLambda3() {
      super(3);
   }

   @Override
   public Object O(Object scope, Object composer, Object changed) {
      // Returns Unit.INSTANCE. A null change value throws on unboxing.
      this.Content((e0.c_2)scope, (k_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void Content(e0.c_2 $this$item, k_2 $composer, int $changed) {
      // Throws for a null scope.
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($changed & 81) != 16 || !$composer.t())) {
         if (u0.m_2.I()) {
            u0.m_2.T(861174169, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-3.<anonymous> (RewardShimmer.kt:225)");
         }

         LoadingShimmerKt.LoadingShimmer(f_2.g(androidx.compose.foundation.layout.e_2.m(f_2.f(e_2.a_5, 0.0F, 1, null), 0.0F, g_2.k((float)24), 0.0F, 0.0F, 13, null), g_2.k((float)16)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)20), $composer, 28038, 2);
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path: only A() runs.
         $composer.A();
      }

   }
}
