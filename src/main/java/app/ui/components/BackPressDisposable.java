package app.ui.components;

import u0.d0_2;

public final class BackPressDisposable implements d0_2 {
   public final BackPressCallback callback;

   public BackPressDisposable(BackPressCallback callback) {
      this.callback = callback;
   }

   /**
    * Detaches the callback captured at registration, so it stops receiving back presses after
    * disposal.
    */
   @Override
   public void a() {
      this.callback.remove();
   }
}
