package app.freestyle2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class FreestyleViewModelResolver implements Provider {

    public static String resolveClassName() {
        // The cast throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a String.
        return (String) Preconditions.checkNotNullFromProvides(FreestyleViewModelClassName.getClassName());
    }
}
