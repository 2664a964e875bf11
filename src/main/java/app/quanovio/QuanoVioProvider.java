/*
 * Returns that class name through Dagger's provides null check, which throws NullPointerException
 * on null.
 */
package app.quanovio;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class QuanoVioProvider implements Provider {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(QuanoVioNames.getViewModelClassName());
    }
}
