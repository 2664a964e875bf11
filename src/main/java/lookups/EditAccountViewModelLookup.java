package lookups;

import dagger.internal.Preconditions;

/**
 * Hilt's view-model key for EditAccountViewModel: DaggerAppComponent lists it in getViewModelKeys.
 */
public abstract class EditAccountViewModelLookup {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides("com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountViewModel");
    }
}
