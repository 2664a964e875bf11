/*
 * Ties a back-press handler to the composition: while the composable is present, a
 * BackPressCallback wrapping onBackPressed is registered with the dispatcher of
 * LocalOnBackPressedDispatcherOwner, and a BackPressDisposable removes it when the effect is
 * disposed. The callback is remembered and rebuilt when isEnabled or onBackPressed changes, and a
 * DisposableEffect keyed on owner and callback swaps registrations to match. With no owner nothing
 * is registered.
 */
package app.ui.components;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class DeviceBackPressKt {
   /**
    * isEnabled defaults to true when bit 0 of $default is set. $dirty packs bits 1–3 for isEnabled
    * and 4–6 for onBackPressed, with 2 unchanged, 4 changed and 6 defaulted.
    */
   public static final void onDeviceBackPressed(boolean isEnabled, kotlin.jvm.functions.Function0 onBackPressed, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Composer composer = $composer.startRestartGroup(-771831946);
      int enabledDefault = $default & 1;
      int $dirty;
      if (enabledDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = (composer.changed(isEnabled) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         // Functions are compared by identity, so a new lambda instance counts as changed and
         // leads to a new callback.
         $dirty |= composer.changedInstance(onBackPressed) ? 32 : 16;
      }

      // Skips only when both fields read unchanged (2|16 = 18). Example: a new handler gives 2|32
      // = 34, and 34 & 0x5b = 2, so the body runs.
      if (($dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (enabledDefault != 0) {
            isEnabled = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-771831946, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.components.OnDeviceBackPressed (DeviceBackPress.kt:19)");
         }

         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         OnBackPressedDispatcherOwner dispatcherOwner = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, androidx.activity.compose.LocalOnBackPressedDispatcherOwner.$stable);
         composer.startReplaceableGroup(-492369756);
         // The non-short-circuit | makes both changed checks run every time, keeping the
         // composer's recorded values for both inputs in step.
         boolean inputsChanged = composer.changed(isEnabled) | composer.changedInstance(onBackPressed);
         Object remembered = composer.rememberedValue();
         // Created again whenever isEnabled or onBackPressed changes, so the callback held here
         // always uses the latest values.
         if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new BackPressCallback(isEnabled, onBackPressed);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         BackPressCallback callback = (BackPressCallback) remembered;
         // registers the callback with the dispatcher and removes it on dispose
         final class RegisterCallbackLambda extends Lambda implements Function1 {
            public RegisterCallbackLambda() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               return invoke((DisposableEffectScope) o);
            }

            public final androidx.compose.runtime.DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
               Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
               OnBackPressedDispatcherOwner owner = dispatcherOwner;
               // With a null owner or dispatcher the callback is not added, yet a disposable is
               // still returned.
               if (owner != null) {
                  OnBackPressedDispatcher onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
                  if (onBackPressedDispatcher != null) {
                     onBackPressedDispatcher.addCallback(callback);
                  }
               }

               BackPressCallback registered = callback;
               // Disposal calls remove() on this callback, dropping it from the dispatcher before
               // a replacement registers.
               return new BackPressDisposable(registered);
            }
         }

         // Keyed on dispatcherOwner and callback: a new owner or callback disposes the old
         // registration before registering the current callback.
         EffectsKt.DisposableEffect(dispatcherOwner, callback, new RegisterCallbackLambda(), composer, 72);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         boolean restartEnabled = isEnabled;
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Re-runs with the resolved isEnabled, the same handler and the force flag set.
               DeviceBackPressKt.onDeviceBackPressed(restartEnabled, onBackPressed, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new RestartLambda());
      }
   }
}
