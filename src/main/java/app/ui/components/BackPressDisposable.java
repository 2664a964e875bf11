/*
 * Disposal result that unregisters the wrapped BackPressCallback from its dispatcher when the
 * owning DisposableEffect is disposed.
 */
package app.ui.components;

import androidx.compose.runtime.DisposableEffectResult;

public final class BackPressDisposable implements DisposableEffectResult {
   public final BackPressCallback callback;

   public BackPressDisposable(BackPressCallback callback) {
      this.callback = callback;
   }

   @Override
   public void dispose() {
      this.callback.remove();
   }
}
