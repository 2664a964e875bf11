package promotion;

import dagger.internal.Preconditions;

/**
 * Hilt's view-model key for PromotionViewModel: DaggerAppComponent lists it in getViewModelKeys.
 */
public abstract class PromotionViewModelLookup {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides("com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel");
    }
}
