package app.ui.widgets;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class LoadingShimmerKt {
   public static final void LoadingShimmer(androidx.compose.ui.Modifier modifier, boolean isEnabled, long shimmerColor, long shimmerHighlightColor, float cornerRadius, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
      androidx.compose.runtime.Composer $composer2 = $composer.q(565748720);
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
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (($default & 2) != 0) {
            isEnabled = true;
         }

         if (cornerRadiusDefault) {
            cornerRadius = androidx.compose.ui.unit.Dp.k(8);
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(565748720, $dirty, -1, "com.example.app.ui.widgets.LoadingShimmer (LoadingShimmer.kt:30)");
         }

         androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(cornerRadius);
         androidx.compose.ui.Modifier shimmerModifier = md.d_2.d(modifier, isEnabled, shimmerColor, shape, md.c_2.b(md.b_2.a, shimmerHighlightColor, null, 0.0F, 6, null), null, null, 48, null);
         androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.c(shimmerModifier, shimmerColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(cornerRadius)), $composer2, 0);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.x();
      if (scope != null) {
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final boolean restartEnabled = isEnabled;
         final float restartCornerRadius = cornerRadius;
         // Restarts this composable with the same arguments on recomposition.
         final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object composer, Object changed) {
               invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
               // Reruns with the resolved modifier, isEnabled and cornerRadius but the original
               // $default, so parameters that came in defaulted get their defaults again. Both
               // colors are passed exactly as received.
               LoadingShimmer(restartModifier, restartEnabled, shimmerColor, shimmerHighlightColor, restartCornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }
}
