/*
 * Application base that gets its Dagger component from Hilt's ApplicationComponentManager, whose
 * supplier builds DaggerAppComponent around this application's context module, and injects its own
 * members once in onCreate.
 */
package app.di3;

import android.app.Application;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
	public boolean injected = false;
	public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentProvider = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
			new dagger.hilt.android.internal.managers.ComponentSupplier() {
				@Override
				public Object get() {
					return DaggerAppComponent.builder()
							.appModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
							.build();
				}
			}
	);

	public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentProvider() {
		return componentProvider;
	}

	@Override
	public final Object generatedComponent() {
		return getComponentProvider().generatedComponent();
	}

	// Injects the application only once, on the first call
	public void injectMembers() {
		// The flag is set before injecting, so a call made while inject runs returns without
		// injecting again.
		if (!injected) {
			injected = true;

			ApplicationInjector injector = (ApplicationInjector) generatedComponent();
			// The explicit cast throws ClassCastException unless this object is an ApplicationEx.
			injector.inject((ApplicationEx) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onCreate() {
		// Injection runs before super.onCreate, so injected fields are set first.
		injectMembers();
		super.onCreate();
	}
}
