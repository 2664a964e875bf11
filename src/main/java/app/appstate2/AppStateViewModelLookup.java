package app.appstate2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AppStateViewModelLookup implements Provider {

    public static String getViewModelClass() {
        // The result of Preconditions.checkNotNullFromProvides is cast to String, so any other result type fails with
        // ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(AppStateViewModelName.getViewModelName());
    }

}
