/*
 * Lazily builds one ServiceComponentManager per service and uses it, when the service is created,
 * to fetch a ServiceInjector and inject this service as a PlusOneFirebaseMessagingService. The
 * manager is shared state guarded by componentLock, and the injected flag limits injection to one
 * run per instance.
 */
package app.notifications;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.sydenex.android.ccnamobileapp.common.notifications.PlusOneFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base class that lets Hilt inject PlusOneFirebaseMessagingService when the service is created.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public final Object componentLock = new Object();

    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public boolean injected = false;

    public BaseMessagingService() {
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that, if two threads pass the outer check
                // together, only the first one creates the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Creates a new component manager for this service.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass does its creation work.
        injectIfNeeded();
        super.onCreate();
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ServiceInjector serviceInjector = (ServiceInjector) generatedComponent();
            serviceInjector.inject(((PlusOneFirebaseMessagingService) UnsafeCasts.unsafeCast(this)));
        }
    }
}
