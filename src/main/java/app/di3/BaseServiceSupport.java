package app.di3;

import app.notifications.ServiceInjector;

/**
 * Adds ServiceInjector beside wj.c_2 and dagger.hilt.internal.GeneratedComponent. It has no body, so subclasses implement all of
 * them.
 */
public abstract class BaseServiceSupport implements ServiceInjector,
		dagger.hilt.android.components.ServiceComponent,
		dagger.hilt.internal.GeneratedComponent {
}
