package app.ui.widgets;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class PageIndicatorKt {
   public static final void PageIndicator(androidx.compose.ui.Modifier modifier, final int count, final PagerState pagerState, long selectedItemBorderColor, long selectedItemColor, long unSelectedItemColor, long unSelectedItemBorderColor, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
      androidx.compose.runtime.Composer $composer2 = $composer.q(-1789032611);
      int $dirty = $changed;
      boolean modifierDefault = ($default & 1) != 0;
      if (modifierDefault) {
         $dirty |= 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer2.R(modifier) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.i(count) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.R(pagerState) ? 256 : 128;
      }

      boolean selectedItemBorderColorDefault = ($default & 8) != 0;
      if (selectedItemBorderColorDefault) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer2.j(selectedItemBorderColor) ? 2048 : 1024;
      }

      boolean selectedItemColorDefault = ($default & 16) != 0;
      if (selectedItemColorDefault) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer2.j(selectedItemColor) ? 16384 : 8192;
      }

      boolean unSelectedItemColorDefault = ($default & 32) != 0;
      if (unSelectedItemColorDefault) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer2.j(unSelectedItemColor) ? 131072 : 65536;
      }

      boolean unSelectedItemBorderColorDefault = ($default & 64) != 0;
      if (unSelectedItemBorderColorDefault) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer2.j(unSelectedItemBorderColor) ? 1048576 : 524288;
      }

      // Skip when none of the arguments changed.
      if (($dirty & 2995931) == 599186 && $composer2.t()) {
         $composer2.A();
      } else {
         if (modifierDefault) {
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (selectedItemBorderColorDefault) {
            selectedItemBorderColor = Color.q(Color.Companion.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
         }

         if (selectedItemColorDefault) {
            selectedItemColor = Color.Companion.h();
         }

         unSelectedItemColor = unSelectedItemColorDefault ? Color.Companion.a() : unSelectedItemColor;

         if (unSelectedItemBorderColorDefault) {
            unSelectedItemBorderColor = Color.Companion.f();
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1789032611, $dirty, -1, "com.example.app.ui.widgets.PageIndicator (PageIndicator.kt:30)");
         }

         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.b();
         // Keeps only modifier's slot (bits 1-3) and puts 48 into the next slot.
         int rowChanged = $dirty & 14 | 48;
         $composer2.e(693286680);
         androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.l();
         int measureChanged = rowChanged >> 3;
         // This is always 6. 48 >> 3 gives 6, and modifier's bits shifted down by 3 keep at most
         // bit 0, which & 14 drops. The & 112 part adds nothing.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, $composer2, measureChanged & 14 | measureChanged & 112);
         $composer2.e(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         androidx.compose.runtime.CompositionLocalMap localMap = $composer2.F();
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
         kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
         // Always 6. (rowChanged << 3 & 112) << 9 can only set bits 13-15, which & 7168 clears. So
         // the value given to the materializer below is 6 >> 3 & 112 = 0.
         int materializerChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
         if (!($composer2.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer2.s();
         if ($composer2.n()) {
            $composer2.m(factory);
         } else {
            $composer2.I();
         }

         androidx.compose.runtime.Composer updater = Updater.a($composer2);
         Updater.b(updater, measurePolicy, nodeCompanion.e());
         Updater.b(updater, localMap, nodeCompanion.g());
         kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.O(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, materializerChanged >> 3 & 112);
         $composer2.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         $composer2.e(-2003733452);

         // A count of 0 or less draws no dots. When y() matches no index in 0..count-1, every dot
         // uses the unselected colors.
         for (int i = 0; i < count; i++) {
            if (pagerState.getCurrentPage() == i) {
               // Both branches build the same modifier chain. They differ only in group key and in
               // the border and fill colors.
               $composer2.e(1862026844);
               androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
               // With dotSize 8 and verticalPadding 16, the start and end values are 8 and top and
               // bottom are 16. The border width is 1.
               float dotSize = 8;
               float startPadding = androidx.compose.ui.unit.Dp.k(dotSize);
               float endPadding = androidx.compose.ui.unit.Dp.k(dotSize);
               float verticalPadding = 16;
               androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.o(androidx.compose.foundation.BackgroundKt.c(androidx.compose.foundation.BorderKt.f(androidx.compose.foundation.layout.PaddingKt.l(companion,
                     startPadding, androidx.compose.ui.unit.Dp.k(verticalPadding), endPadding, androidx.compose.ui.unit.Dp.k(verticalPadding)), androidx.compose.ui.unit.Dp.k(1), selectedItemBorderColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), selectedItemColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                     androidx.compose.ui.unit.Dp.k(dotSize)), $composer2, 0);
               $composer2.N();
            } else {
               $composer2.e(1862027482);
               androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
               float dotSize = 8;
               float startPadding = androidx.compose.ui.unit.Dp.k(dotSize);
               float endPadding = androidx.compose.ui.unit.Dp.k(dotSize);
               float verticalPadding = 16;
               androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.o(androidx.compose.foundation.BackgroundKt.c(androidx.compose.foundation.BorderKt.f(androidx.compose.foundation.layout.PaddingKt.l(companion,
                     startPadding, androidx.compose.ui.unit.Dp.k(verticalPadding), endPadding, androidx.compose.ui.unit.Dp.k(verticalPadding)), androidx.compose.ui.unit.Dp.k(1), unSelectedItemBorderColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), unSelectedItemColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                     androidx.compose.ui.unit.Dp.k(dotSize)), $composer2, 0);
               $composer2.N();
            }
         }

         // These closing calls pair in reverse order with the four e(...) calls and the s() call
         // above. Keep both sides equal when adding or removing a group.
         $composer2.N();
         $composer2.N();
         $composer2.O();
         $composer2.N();
         $composer2.N();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.x();
      if (scope != null) {
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final long restartSelectedItemBorderColor = selectedItemBorderColor;
         final long restartSelectedItemColor = selectedItemColor;
         final long restartUnSelectedItemColor = unSelectedItemColor;
         final long restartUnSelectedItemBorderColor = unSelectedItemBorderColor;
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
               // count and pagerState are final and never reassigned, so they are passed as
               // received. The colors go through their resolved copies, and $default is passed
               // unchanged.
               PageIndicator(restartModifier, count, pagerState, restartSelectedItemBorderColor, restartSelectedItemColor, restartUnSelectedItemColor, restartUnSelectedItemBorderColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }
}
