package app.profile.ui

import app.remoteconfig.RemoteConfigManager
import androidx.compose.runtime.MutableState

/**
 * State holding a text value.
 */
typealias UiState = MutableState<String>

/**
 * Apply state changes when item is clicked.
 */
class ApplyStateOnClick(
    private val titleState: UiState,
    private val sheetState: MutableState<Boolean>,
) : (Int) -> Unit {
    /**
     * Apply state change on click.
     */
    override fun invoke(index: Int) {
        applyState(index)
    }

    /**
     * Apply the state change.
     */
    fun applyState(index: Int) {
        // The index is ignored; every click stores the current privacy policy URL as the title
        // text.
        ProfileScreenComponents.setTitleText(
            titleState,
            RemoteConfigManager.getPrivacyPolicyUrl(),
        )
        // Opened only after the title text has been set.
        ProfileScreenComponents.setSheetOpen(sheetState, true)
    }
}
