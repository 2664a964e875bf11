/*
 * Injects this activity's dependencies once a context becomes available. The constructor registers
 * the listener, and inject() treats this activity as a GeneratedComponentManager. It casts that
 * manager's generatedComponent() to WhyWeCareComponent and passes itself in as a
 * WhyWeCareActivity.
 */
package give.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sydenex.android.ccnamobileapp.give.view.WhyWeCareActivity;

import dagger.hilt.internal.UnsafeCasts;

import app.deeplink.DeepLinkBaseActivity;

public abstract class WhyWeCareActivityBase extends DeepLinkBaseActivity {
  /**
   * Guards inject so a second call, from the listener or elsewhere, does nothing.
   */
  public boolean injected7 = false;

  public WhyWeCareActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Injects the activity's dependencies only once
  @Override
  public void inject() {
    if (!injected7) {
      injected7 = true;
      ((WhyWeCareComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(WhyWeCareActivityBase.this)).generatedComponent()).inject(UnsafeCasts.<WhyWeCareActivity>unsafeCast(WhyWeCareActivityBase.this));
    }
  }
}
