package reward.view

import androidx.compose.runtime.MutableState
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel

/**
 * Named lambda that hides the dialog and passes the hidden state to the view model.
 */
class DismissAction(
    private val showDialog: MutableState<Boolean>,
    private val rewardsViewModel: RewardsViewModel
) : () -> Unit {
    override fun invoke() {
        // Clears the local flag first, then reports the closed state to the view model.
        showDialog.value = false
        rewardsViewModel.updateDialogState(false)
    }
}
