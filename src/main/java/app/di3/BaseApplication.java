package app.di3;

import android.app.Application;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
	public boolean injected = false;
	public final ak.d_2 componentProvider = new ak.d_2(
			new ak.e_2() {
				@Override
				public Object get() {
					return DaggerAppComponent.builder()
							.applicationModule(new bk.a_2(BaseApplication.this))
							.build();
				}
			}
	);

	public final ak.d_2 getComponentProvider() {
		return componentProvider;
	}

	@Override
	public final Object b() {
		return getComponentProvider().b();
	}

	// Injects the application only once, on the first call
	public void injectMembers() {
		if (!injected) {
			// The flag is set before injecting, so repeat or reentrant calls skip injection. If
			// injection throws, it is never retried.
			injected = true;

			ApplicationInjector injector = (ApplicationInjector) b();
			injector.injectApplication((ApplicationEx) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onCreate() {
		// This runs before super.onCreate(), so members are set first.
		injectMembers();
		super.onCreate();
	}
}
