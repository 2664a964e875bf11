package keys;

import dagger.internal.Preconditions;

/**
 * Hilt's view-model key for ProfileViewModel: DaggerAppComponent lists it in getViewModelKeys.
 */
public abstract class ProfileViewModelLookup {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides("com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel");
    }
}
