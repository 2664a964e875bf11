package app.di3;

/**
 * Abstract and empty, so a concrete subclass must supply every method of these four interfaces.
 */
public abstract class BaseComponentSupport implements wj.b_2,
		ak.a_2.a_3,
		ak.b_2.d_2,
		dagger.hilt.internal.GeneratedComponent {
}
