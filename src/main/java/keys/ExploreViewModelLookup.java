package keys;

import dagger.internal.Preconditions;

/**
 * Hilt's view-model key for ExploreViewModel: DaggerAppComponent lists it in getViewModelKeys.
 */
public abstract class ExploreViewModelLookup {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides("com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel");
    }
}
