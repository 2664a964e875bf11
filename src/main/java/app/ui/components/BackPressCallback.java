/*
 * Adapts a Kotlin no-argument function to an androidx OnBackPressedCallback, invoking it whenever
 * the dispatcher delivers a back press while enabled.
 */
package app.ui.components;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
   public final kotlin.jvm.functions.Function0 onBackPressed;

   public BackPressCallback(boolean enabled, kotlin.jvm.functions.Function0 onBackPressed) {
      super(enabled);
      this.onBackPressed = onBackPressed;
   }

   @Override
   public void handleOnBackPressed() {
      this.onBackPressed.invoke();
   }
}
