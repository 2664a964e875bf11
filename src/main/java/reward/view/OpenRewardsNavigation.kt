package reward.view

import androidx.navigation.NavController
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel
import app.nav.tab.TabItem

/**
 * Named lambda that resets the filters and navigates to the explore tab.
 * Encapsulates [rewardsViewModel] and [navController] references needed
 * to perform the tab navigation.
 */
class OpenRewardsNavigation(
    private val rewardsViewModel: RewardsViewModel,
    private val navController:    NavController
) : () -> Unit {
    override fun invoke() {
        // Filters are reset before navigating. popUpTo the graph start keeps one entry per tab,
        // and restoreState brings back its saved state.
        rewardsViewModel.resetFilters()
        navController.navigate(route = TabItem.ExploreTab.INSTANCE.label) {
            popUpTo(navController.graph.startDestinationId)
            launchSingleTop = true
            restoreState    = true
        }
    }
}
