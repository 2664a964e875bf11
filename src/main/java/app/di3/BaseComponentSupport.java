/*
 * Empty abstract base joining Hilt's activity-retained component and its entry points; a concrete
 * subclass implements their abstract methods.
 */
package app.di3;

public abstract class BaseComponentSupport implements dagger.hilt.android.components.ActivityRetainedComponent,
		dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
		dagger.hilt.internal.GeneratedComponent {
}
