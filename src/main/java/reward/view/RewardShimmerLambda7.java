/*
 * Emits four LoadingShimmer bars in ThemeColors color10 and color11 directly into the caller's
 * scope, with an n0_2.a call before each one. No node or group of its own is opened, so there is
 * nothing to close. O unboxes its arguments into Content, which skips or draws.
 * RewardShimmerLambdas registers INSTANCE under -48525275, the key passed to u0.m_2.T.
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

public final class RewardShimmerLambda7 extends Lambda implements q_2 {
   public static final RewardShimmerLambda7 INSTANCE = new RewardShimmerLambda7();

   public RewardShimmerLambda7() {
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
            u0.m_2.T(-48525275, $changed, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-7.<anonymous> (RewardShimmer.kt:282)");
         }

         e_2.a_2 modifier = e_2.a_5;
         // The n0_2.a values run 24, 8, 32 and 5, one before each bar.
         n0_2.a(f_2.g(modifier, g_2.k((float)24)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)208)), g_2.k((float)32)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)8)), $composer, 6);
         // f_2.g is applied twice here, with 60 and then 40, after f_2.f.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)60)), g_2.k((float)40)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)32)), $composer, 6);
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.f(modifier, 0.0F, 1, null), g_2.k((float)30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         n0_2.a(f_2.g(modifier, g_2.k((float)5)), $composer, 6);
         // The last bar is sized 77 and 30, the only short one after the full-width 30 bar.
         LoadingShimmerKt.LoadingShimmer(f_2.g(f_2.s(modifier, g_2.k((float)77)), g_2.k((float)30)), false, ThemeColors.getColor10(), ThemeColors.getColor11(), g_2.k((float)0), $composer, 28038, 2);
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      } else {
         // Skip path: A() only.
         $composer.A();
      }

   }
}
