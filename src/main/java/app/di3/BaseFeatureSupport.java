package app.di3;

/**
 * Abstract and empty, so concrete subclasses carry all the methods of wj.d_2, zj.d_2.c_2 and
 * dagger.hilt.internal.GeneratedComponent.
 */
public abstract class BaseFeatureSupport implements dagger.hilt.android.components.ViewModelComponent,
		dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
		dagger.hilt.internal.GeneratedComponent {
}
