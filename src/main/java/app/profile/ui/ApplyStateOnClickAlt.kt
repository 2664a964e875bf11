package app.profile.ui

import app.remoteconfig.RemoteConfigManager
import u0.e1_2

/**
 * Apply state changes when item is clicked, using the California notice URL.
 */
class ApplyStateOnClickAlt(
    private val titleState: UiState,
    private val sheetState: e1_2<Boolean>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        applyStateAlt(index)
    }

    /**
     * The index is ignored; this differs from ApplyStateOnClick only in storing the California
     * notice URL.
     */
    fun applyStateAlt(index: Int) {
        ProfileScreenComponents.setTitleText(
            state = titleState,
            value = RemoteConfigManager.getCaliforniaNoticeUrl(),
        )
        ProfileScreenComponents.setSheetOpen(state = sheetState, value = true)
    }
}
