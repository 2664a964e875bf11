package app.ui.components;

import android.content.Context;

import androidx.activity.o_2;
import androidx.activity.r_2;

import app.startup.d0_2;

import fk.s_2;

import sk.l_2;

import tk.p_2;
import tk.q_2;

import u0.e0_2;
import u0.f2_2;
import u0.g0_2;
import u0.k_2;
import u0.m_2;
import u0.y1_2;

public abstract class DeviceBackPressKt {
   /**
    * Sends back presses to onBackPressed for as long as this call stays in composition. isEnabled
    * defaults to true.
    */
   public static final void onDeviceBackPressed(boolean isEnabled, sk.a_2 onBackPressed, k_2 $composer, int $changed, int $default) {
      p_2.h(onBackPressed, "onBackPressed");
      k_2 composer = $composer.q(-771831946);
      int enabledDefault = $default & 1;
      int $dirty;
      if (enabledDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = (composer.c(isEnabled) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= composer.l(onBackPressed) ? 32 : 16;
      }

      // 0x5b keeps bit 0 and the low two bits of both slots. 18 is 2 | 16, meaning both slots read
      // 2 and bit 0 is clear.
      if (($dirty & 0x5b) == 18 && composer.t()) {
         composer.A();
      } else {
         if (enabledDefault != 0) {
            // This is set after the skip check and before the restart lambda captures it, so a
            // restart passes true along with the same $default.
            isEnabled = true;
         }

         if (m_2.I()) {
            m_2.T(-771831946, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.components.OnDeviceBackPressed (DeviceBackPress.kt:19)");
         }

         Context context = (Context) composer.C(d0_2.g());
         r_2 dispatcherOwner = d.f_2.a_5.a(composer, d.f_2.c);
         composer.e(-492369756);
         Object remembered = composer.f();
         // Created once. Later isEnabled or onBackPressed values do not reach the callback already
         // held here.
         if (remembered == k_2.a.a()) {
            remembered = new BackPressCallback(isEnabled, onBackPressed);
            composer.J(remembered);
         }

         composer.N();
         BackPressCallback callback = (BackPressCallback) remembered;
         // registers the callback with the dispatcher and removes it on dispose
         final class RegisterCallbackLambda extends q_2 implements l_2 {
            public RegisterCallbackLambda() {
               super(1);
            }

            @Override
            public Object R(Object o) {
               return invoke((e0_2) o);
            }

            public final u0.d0_2 invoke(e0_2 $this$DisposableEffect) {
               p_2.h($this$DisposableEffect, "$this$DisposableEffect");
               r_2 owner = dispatcherOwner;
               // With no owner or no dispatcher, nothing is registered, yet the returned
               // disposable still calls remove on the callback.
               if (owner != null) {
                  o_2 onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
                  if (onBackPressedDispatcher != null) {
                     onBackPressedDispatcher.b(callback);
                  }
               }

               BackPressCallback registered = callback;
               return new BackPressDisposable(registered);
            }
         }

         // Keyed on dispatcherOwner: a new owner disposes the old registration before registering
         // the same callback again.
         g0_2.c(dispatcherOwner, new RegisterCallbackLambda(), composer, 8);
         if (m_2.I()) {
            m_2.S();
         }
      }

      f2_2 scope = composer.x();
      if (scope != null) {
         boolean restartEnabled = isEnabled;
         final class RestartLambda extends q_2 implements sk.p_2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object o, Object o1) {
               invoke((k_2) o, ((Number) o1).intValue());
               return s_2.a;
            }

            public final void invoke(k_2 restartComposer, int ignored) {
               DeviceBackPressKt.onDeviceBackPressed(restartEnabled, onBackPressed, restartComposer, y1_2.a($changed | 1), $default);
            }
         }

         scope.a(new RestartLambda());
      }
   }
}
