package app.di3;

/**
 * Abstract and empty, so concrete subclasses carry all the methods of wj.d_2, zj.d_2.c_2 and
 * dagger.hilt.internal.GeneratedComponent.
 */
public abstract class BaseFeatureSupport implements wj.d_2,
		zj.d_2.c_2,
		dagger.hilt.internal.GeneratedComponent {
}
