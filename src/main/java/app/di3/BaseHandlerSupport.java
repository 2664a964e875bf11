package app.di3;

/**
 * Implements ApplicationInjector, so an instance can pass the cast in
 * BaseApplication.injectMembers.
 */
public abstract class BaseHandlerSupport implements ApplicationInjector,
		ak.b_2.b_3,
		ak.f_2.a_2,
		dagger.hilt.internal.GeneratedComponent {
}
