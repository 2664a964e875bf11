package app.ui.widgets;

import u0.f2_2;
import u0.y1_2;

public abstract class LoadingShimmerKt {
   public static final void LoadingShimmer(androidx.compose.ui.e_2 modifier, boolean isEnabled, long shimmerColor, long shimmerHighlightColor, float cornerRadius, u0.k_2 $composer, final int $changed, final int $default) {
      u0.k_2 $composer2 = $composer.q(565748720);
      int $dirty = $changed;
      boolean modifierDefault = ($default & 1) != 0;
      if (modifierDefault) {
         // A defaulted parameter puts 6 in its 3-bit slot, which sets the same low bit (2) as an
         // unchanged argument. So defaults never block the skip below.
         $dirty |= 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer2.R(modifier) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.c(isEnabled) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.j(shimmerColor) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer2.j(shimmerHighlightColor) ? 2048 : 1024;
      }

      boolean cornerRadiusDefault = ($default & 16) != 0;
      if (cornerRadiusDefault) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer2.g(cornerRadius) ? 16384 : 8192;
      }

      // Skip when none of the arguments changed.
      if (($dirty & 46811) == 9362 && $composer2.t()) {
         $composer2.A();
      } else {
         if (modifierDefault) {
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (($default & 2) != 0) {
            isEnabled = true;
         }

         if (cornerRadiusDefault) {
            cornerRadius = v2.g_2.k(8);
         }

         if (u0.m_2.I()) {
            u0.m_2.T(565748720, $dirty, -1, "com.example.app.ui.widgets.LoadingShimmer (LoadingShimmer.kt:30)");
         }

         k0.f_2 shape = k0.g_2.c(cornerRadius);
         androidx.compose.ui.e_2 shimmerModifier = md.d_2.d(modifier, isEnabled, shimmerColor, shape, md.c_2.b(md.b_2.a, shimmerHighlightColor, null, 0.0F, 6, null), null, null, 48, null);
         d0.f_2.a(androidx.compose.foundation.c_2.c(shimmerModifier, shimmerColor, k0.g_2.c(cornerRadius)), $composer2, 0);
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      }

      f2_2 scope = $composer2.x();
      if (scope != null) {
         final androidx.compose.ui.e_2 restartModifier = modifier;
         final boolean restartEnabled = isEnabled;
         final float restartCornerRadius = cornerRadius;
         // Restarts this composable with the same arguments on recomposition.
         final class RestartLambda extends tk.q_2 implements sk.p_2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object composer, Object changed) {
               invoke((u0.k_2) composer, ((Number) changed).intValue());
               return fk.s_2.a;
            }

            public final void invoke(u0.k_2 composer, int i) {
               // Reruns with the resolved modifier, isEnabled and cornerRadius but the original
               // $default, so parameters that came in defaulted get their defaults again. Both
               // colors are passed exactly as received.
               LoadingShimmer(restartModifier, restartEnabled, shimmerColor, shimmerHighlightColor, restartCornerRadius, composer, y1_2.a($changed | 1), $default);
            }
         }
         scope.a(new RestartLambda());
      }

   }
}
