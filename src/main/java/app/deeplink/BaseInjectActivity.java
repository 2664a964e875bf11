/*
 * Base activity for Hilt field injection. The constructor registers a context-available listener,
 * so the subclass's inject() runs once the activity has its context; ComponentActivity signals
 * this at the start of onCreate. The Hilt component manager is created on first request and reused
 * afterwards. The default view model factory is routed through Hilt's activity factory, with the
 * platform default passed in as its delegate.
 */
package app.deeplink;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public boolean injected;

    public BaseInjectActivity() {
        componentLock = new Object();
        injected = false;
        setupInjection();
    }

    public final void setupInjection() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: because the field is volatile, the unlocked read sees a fully built
     * manager. The second null check under componentLock stops two racing threads from each
     * creating a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public abstract void inject();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
