package app.ui.widgets;

import d0.i0_2;
import d0.k0_2;

import h0.y_2;

import l1.c0_2;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

public abstract class PageIndicatorKt {
   public static final void PageIndicator(androidx.compose.ui.e_2 modifier, final int count, final y_2 pagerState, long selectedItemBorderColor, long selectedItemColor, long unSelectedItemColor, long unSelectedItemBorderColor, u0.k_2 $composer, final int $changed, final int $default) {
      tk.p_2.h(pagerState, "pagerState");
      u0.k_2 $composer2 = $composer.q(-1789032611);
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
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (selectedItemBorderColorDefault) {
            selectedItemBorderColor = c0_2.q(c0_2.b.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
         }

         if (selectedItemColorDefault) {
            selectedItemColor = c0_2.b.h();
         }

         unSelectedItemColor = unSelectedItemColorDefault ? c0_2.b.a() : unSelectedItemColor;

         if (unSelectedItemBorderColorDefault) {
            unSelectedItemBorderColor = c0_2.b.f();
         }

         if (u0.m_2.I()) {
            u0.m_2.T(-1789032611, $dirty, -1, "com.example.app.ui.widgets.PageIndicator (PageIndicator.kt:30)");
         }

         d0.c_2.f_2 arrangement = d0.c_2.a.b();
         // Keeps only modifier's slot (bits 1-3) and puts 48 into the next slot.
         int rowChanged = $dirty & 14 | 48;
         $composer2.e(693286680);
         g1.b_2.c_2 alignment = g1.b_2.a.l();
         int measureChanged = rowChanged >> 3;
         // This is always 6. 48 >> 3 gives 6, and modifier's bits shifted down by 3 keep at most
         // bit 0, which & 14 drops. The & 112 part adds nothing.
         y1.c0_2 measurePolicy = i0_2.a(arrangement, alignment, $composer2, measureChanged & 14 | measureChanged & 112);
         $composer2.e(-1323940314);
         int compositeKeyHash = u0.i_2.a($composer2, 0);
         u0.u_2 localMap = $composer2.F();
         a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
         sk.a_2 factory = nodeCompanion.a();
         sk.q_2 materializer = y1.v_2.b(modifier);
         // Always 6. (rowChanged << 3 & 112) << 9 can only set bits 13-15, which & 7168 clears. So
         // the value given to the materializer below is 6 >> 3 & 112 = 0.
         int materializerChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
         if (!($composer2.v() instanceof u0.e_2)) {
            u0.i_2.c();
         }

         $composer2.s();
         if ($composer2.n()) {
            $composer2.m(factory);
         } else {
            $composer2.I();
         }

         u0.k_2 updater = j3_2.a($composer2);
         j3_2.b(updater, measurePolicy, nodeCompanion.e());
         j3_2.b(updater, localMap, nodeCompanion.g());
         sk.p_2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.O(h2_2.a(h2_2.b($composer2)), $composer2, materializerChanged >> 3 & 112);
         $composer2.e(2058660585);
         k0_2 rowScope = k0_2.a;
         $composer2.e(-2003733452);

         // A count of 0 or less draws no dots. When y() matches no index in 0..count-1, every dot
         // uses the unselected colors.
         for (int i = 0; i < count; i++) {
            if (pagerState.y() == i) {
               // Both branches build the same modifier chain. They differ only in group key and in
               // the border and fill colors.
               $composer2.e(1862026844);
               androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
               // With dotSize 8 and verticalPadding 16, the start and end values are 8 and top and
               // bottom are 16. The border width is 1.
               float dotSize = 8;
               float startPadding = v2.g_2.k(dotSize);
               float endPadding = v2.g_2.k(dotSize);
               float verticalPadding = 16;
               d0.f_2.a(androidx.compose.foundation.layout.f_2.o(androidx.compose.foundation.c_2.c(z.f_2.f(androidx.compose.foundation.layout.e_2.l(companion,
                     startPadding, v2.g_2.k(verticalPadding), endPadding, v2.g_2.k(verticalPadding)), v2.g_2.k(1), selectedItemBorderColor, k0.g_2.f()), selectedItemColor, k0.g_2.f()),
                     v2.g_2.k(dotSize)), $composer2, 0);
               $composer2.N();
            } else {
               $composer2.e(1862027482);
               androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
               float dotSize = 8;
               float startPadding = v2.g_2.k(dotSize);
               float endPadding = v2.g_2.k(dotSize);
               float verticalPadding = 16;
               d0.f_2.a(androidx.compose.foundation.layout.f_2.o(androidx.compose.foundation.c_2.c(z.f_2.f(androidx.compose.foundation.layout.e_2.l(companion,
                     startPadding, v2.g_2.k(verticalPadding), endPadding, v2.g_2.k(verticalPadding)), v2.g_2.k(1), unSelectedItemBorderColor, k0.g_2.f()), unSelectedItemColor, k0.g_2.f()),
                     v2.g_2.k(dotSize)), $composer2, 0);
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
         if (u0.m_2.I()) {
            u0.m_2.S();
         }
      }

      f2_2 scope = $composer2.x();
      if (scope != null) {
         final androidx.compose.ui.e_2 restartModifier = modifier;
         final long restartSelectedItemBorderColor = selectedItemBorderColor;
         final long restartSelectedItemColor = selectedItemColor;
         final long restartUnSelectedItemColor = unSelectedItemColor;
         final long restartUnSelectedItemBorderColor = unSelectedItemBorderColor;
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
               // count and pagerState are final and never reassigned, so they are passed as
               // received. The colors go through their resolved copies, and $default is passed
               // unchanged.
               PageIndicator(restartModifier, count, pagerState, restartSelectedItemBorderColor, restartSelectedItemColor, restartUnSelectedItemColor, restartUnSelectedItemBorderColor, composer, y1_2.a($changed | 1), $default);
            }
         }
         scope.a(new RestartLambda());
      }

   }
}
