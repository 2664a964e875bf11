package give.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity;

import dagger.hilt.internal.UnsafeCasts;

import app.deeplink.DeepLinkBaseActivity;

/**
 * Base activity that requests its own dependencies once a context is attached, through the object
 * returned by b() on dagger.hilt.internal.GeneratedComponentManager.
 */
public abstract class GiveCauseDetailActivityBase extends DeepLinkBaseActivity {
  public boolean injected6 = false;

  public GiveCauseDetailActivityBase() {
    // Registered in the constructor so the request runs as soon as the activity has a context.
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
    if (!injected6) {
      // The flag is set before the call, so a nested or repeated inject() does nothing.
      injected6 = true;
      ((GiveCauseDetailListener) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(GiveCauseDetailActivityBase.this)).generatedComponent()).onCauseDetailRequested(UnsafeCasts.<GiveCauseDetailActivity>unsafeCast(GiveCauseDetailActivityBase.this));
    }
  }
}
