/*
 * Empty abstract base joining ApplicationInjector with Hilt's retained and service component
 * builder entry points.
 */
package app.di3;

public abstract class BaseHandlerSupport implements ApplicationInjector,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
		dagger.hilt.internal.GeneratedComponent {
}
