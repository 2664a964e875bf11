/*
 * Draws an empty rounded box that an accompanist placeholder covers with a shimmer while isEnabled
 * is true. The composable records in $dirty which of its five arguments changed and skips its body
 * when none did. Otherwise it resolves defaults from the theme and builds one modifier chain for
 * the box. It then registers a restart block so the runtime can rerun it alone.
 */
package app.ui.widgets;
import app.compose.Placeholders;
import app.compose.Shapes;
import app.compose.Backgrounds;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class LoadingShimmerKt {
   public static final void LoadingShimmer(androidx.compose.ui.Modifier modifier, boolean isEnabled, long shimmerColor, long shimmerHighlightColor, float cornerRadius, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
      androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(565748720);
      // $dirty holds a force bit and one three-bit group per parameter: 2 means unchanged and 4
      // means changed. A defaulted parameter gets 6 in its group, which is 6, 48, 384, 3072 and
      // 24576 across the five groups.
      int $dirty = $changed;
      boolean modifierDefault = ($default & 1) != 0;
      if (modifierDefault) {
         $dirty |= 6;
      } else if (($changed & 14) == 0) {
         // The composer is asked only when the caller's $changed left this parameter's group
         // empty.
         $dirty |= $composer2.changed(modifier) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.changed(isEnabled) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(shimmerColor) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer2.changed(shimmerHighlightColor) ? 2048 : 1024;
      }

      boolean cornerRadiusDefault = ($default & 16) != 0;
      if (cornerRadiusDefault) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer2.changed(cornerRadius) ? 16384 : 8192;
      }

      // Skip when none of the arguments changed.
      if (($dirty & 46811) == 9362 && $composer2.getSkipping()) {
         // The test above keeps the force bit and two bits per group. 9362 = 2+16+128+1024+8192
         // means all five groups read unchanged, which a defaulted 6 also satisfies, and the
         // composer must also allow skipping.
         $composer2.skipToGroupEnd();
      } else {
         // Defaults are set only on this path, after the skip test, so a skipped call never reads
         // the theme colors.
         if (modifierDefault) {
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (($default & 2) != 0) {
            isEnabled = true;
         }

         if (($default & 4) != 0) {
            shimmerColor = theme.ThemeColors.getShimmerBaseColor();
         }

         if (($default & 8) != 0) {
            shimmerHighlightColor = theme.ThemeColors.getShimmerHighlightColor();
         }

         if (cornerRadiusDefault) {
            cornerRadius = 8;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(565748720, $dirty, -1, "com.example.app.ui.widgets.LoadingShimmer (LoadingShimmer.kt:30)");
         }

         androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.RoundedCornerShape(cornerRadius);
         // The 48 and 6 are default masks, so the placeholder and shimmer arguments passed as null
         // or 0 keep their own defaults.
         androidx.compose.ui.Modifier shimmerModifier = Placeholders.placeholder$default(modifier, isEnabled, shimmerColor, shape, Placeholders.shimmer$default(com.google.accompanist.placeholder.PlaceholderHighlight.Companion, shimmerHighlightColor, null, 0.0F, 6, null), null, null, 48, null);
         // The background repeats shimmerColor in the same radius. The box has no children, so its
         // extent comes only from the modifier chain and the incoming constraints.
         androidx.compose.foundation.layout.BoxKt.Box(Backgrounds.background(shimmerModifier, shimmerColor, Shapes.RoundedCornerShape(cornerRadius)), $composer2, 0);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The resolved values are copied into finals for the restart block, which outlives this
         // call.
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final boolean restartEnabled = isEnabled;
         final float restartCornerRadius = cornerRadius;
         final long restartShimmerColor = shimmerColor;
         final long restartHighlightColor = shimmerHighlightColor;
         // Restarts this composable with the same arguments on recomposition.
         final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
               // Reruns with the resolved arguments but the original $default, so parameters that
               // came in defaulted get their defaults again.
               LoadingShimmer(restartModifier, restartEnabled, restartShimmerColor, restartHighlightColor, restartCornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         // $changed | 1 sets the force bit, so each restart runs the body instead of skipping.
         scope.updateScope(new RestartLambda());
      }

   }
}
