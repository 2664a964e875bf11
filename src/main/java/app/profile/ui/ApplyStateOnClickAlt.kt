/*
 * Click callback that ignores the index, writes the California notice URL from RemoteConfigManager
 * into the title state, then sets the sheet state to true.
 */
package app.profile.ui

import app.remoteconfig.RemoteConfigManager
import androidx.compose.runtime.MutableState

/**
 * Apply state changes when item is clicked, using the California notice URL.
 */
class ApplyStateOnClickAlt(
    private val titleState: UiState,
    private val sheetState: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        applyStateAlt(index)
    }

    fun applyStateAlt(index: Int) {
        ProfileScreenComponents.setTitleText(
            state = titleState,
            value = RemoteConfigManager.getCaliforniaNoticeUrl(),
        )
        // Set after the title, so the title state already holds the URL when this flag turns true.
        ProfileScreenComponents.setSheetOpen(state = sheetState, value = true)
    }
}
