package app.ui.widgets;

import i2.g0_2;

import l1.c0_2;

import n2.a0_2;

import s0.m1_2;

import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.y1_2;

public abstract class NotificationIconKt {
   public static final void NotificationIcon(androidx.compose.ui.e_2 modifier, String text, boolean hasNotification, u0.k_2 $composer, final int $changed, final int $default) {
      u0.k_2 $composer2 = $composer.q(311174659);
      int $dirty = $changed;
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.R(text) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.c(hasNotification) ? 256 : 128;
      }

      // Skip when none of the arguments changed.
      if (($dirty & 721) == 144 && $composer2.t()) {
         $composer2.A();
      } else {
         if (($default & 1) != 0) {
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (($default & 2) != 0) {
            text = "0";
         }

         if (($default & 4) != 0) {
            hasNotification = true;
         }

         if (u0.m_2.I()) {
            u0.m_2.T(311174659, $dirty, -1, "com.example.app.ui.widgets.NotificationIcon (NotificationIcon.kt:29)");
         }

         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.f_2.o(companion, v2.g_2.k(24));
         c0_2.a_2 colors = c0_2.b;
         // The background and the border each build their own shape from the same value, 50.
         androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.c(sizedModifier, colors.h(), k0.g_2.a(50));
         k0.f_2 circleShape = k0.g_2.a(50);
         // An active icon gets a gradient border, an inactive one a zero-width border.
         androidx.compose.ui.e_2 iconModifier = g2.m_2.a(z.f_2.e(backgroundModifier,
               hasNotification ? new z.h_2(v2.g_2.k(2), l1.u_2.a_2.h(l1.u_2.b, ThemeColors.getActiveBorderColor(), 0.0F, 0.0F, 0, 14, null), null)
               : z.i_2.a(v2.g_2.k(0), colors.f()), circleShape), ClearSemanticsA.INSTANCE);
         g1.b_2 alignment = g1.b_2.a.e();
         $composer2.e(733328855);
         y1.c0_2 measurePolicy = d0.f_2.h(alignment, false, $composer2, 6);
         $composer2.e(-1323940314);
         int compositeKeyHash = u0.i_2.a($composer2, 0);
         u0.u_2 localMap = $composer2.F();
         a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
         sk.a_2 factory = nodeCompanion.a();
         sk.q_2 materializer = y1.v_2.b(iconModifier);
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

         materializer.O(h2_2.a(h2_2.b($composer2)), $composer2, 0);
         $composer2.e(2058660585);
         androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
         // The label gets a semantics block that sets nothing, like the icon.
         androidx.compose.ui.e_2 labelModifier = g2.m_2.a(companion, ClearSemanticsB.INSTANCE);
         long labelColor = colors.a();
         int textAlign = t2.j_2.b.a();
         g0_2 textStyle = new g0_2(0L, v2.s_2.f(12), a0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L, null,
               null, null, null, null, 0L, null, null, null, null, null, null, 16777209, null);
         // $dirty >> 3 & 14 moves text's slot (bits 4-6) into the first slot of this call, e.g. 32
         // becomes 4. 384 fills the third slot.
         m1_2.b(text, labelModifier, labelColor, 0L, null, null, null, 0L, null, t2.j_2.g(textAlign), 0L, 0, false, 0, null, textStyle, $composer2,
               $dirty >> 3 & 14 | 384, 196608, 32248);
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
         final String restartText = text;
         final boolean restartHasNotification = hasNotification;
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
               // Reruns with the resolved text and hasNotification and the original $default, so
               // parameters that came in defaulted take "0" and true again.
               NotificationIcon(restartModifier, restartText, restartHasNotification, composer, y1_2.a($changed | 1), $default);
            }
         }
         scope.a(new RestartLambda());
      }
   }
}
