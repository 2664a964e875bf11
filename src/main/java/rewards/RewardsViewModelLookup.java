package rewards;

import dagger.internal.Preconditions;

/**
 * Hilt's view-model key for RewardsViewModel: DaggerAppComponent lists it in getViewModelKeys.
 */
public abstract class RewardsViewModelLookup {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides("com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel");
    }
}
