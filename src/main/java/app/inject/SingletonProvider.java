/*
 * Wraps a javax.inject Provider so that its value is computed once and then served from a cache.
 * wrap returns an existing SingletonProvider as is, which avoids wrapping it twice.
 */
package app.inject;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    /**
     * This sentinel differs from every other value, including null, so a delegate that returns
     * null still counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object cachedValue = UNINITIALIZED;

    public SingletonProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider provider) {
        Preconditions.requireNotNullInstance(provider);
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        return new SingletonProvider(provider);
    }

    // Double-checked locking: the delegate is invoked once and released afterwards.
    @Override public Object get() {
        Object value = cachedValue;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            synchronized (this) {
                value = cachedValue;
                if (value == uninitialized) {
                    value = delegate.get();
                    // cachedValue is read again here because delegate.get() may have re-entered
                    // this provider on the same thread and stored a value already. checkReentrant
                    // then requires both results to be the same instance.
                    cachedValue = checkReentrant(cachedValue, value);
                    // Once the value is cached, get never reaches the delegate again. Dropping it
                    // lets the delegate be collected.
                    delegate = null;
                }
            }
        }
        return value;
    }

    public static Object checkReentrant(Object preinit, Object postinit) {
        if (preinit != UNINITIALIZED && preinit != postinit) {
            throw new IllegalStateException("Scoped provider was invoked recursively " +
                    "returning different results: " + preinit + " & " + postinit + ". " +
                    "This is likely due to a circular dependency.");
        }
        return postinit;
    }
}
