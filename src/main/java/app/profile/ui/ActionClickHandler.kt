package app.profile.ui

import app.remoteconfig.RemoteConfigManager
import androidx.compose.ui.platform.UriHandler

/**
 * Click handler for profile section actions.
 */
class ActionClickHandler(
    private val navigator: UriHandler,
) : (Int) -> Unit {
    /**
     * Handle click on action item.
     */
    override fun invoke(index: Int) {
        invokeAction(index)
    }

    /**
     * Open the company URL; the clicked index is not used.
     */
    fun invokeAction(index: Int) {
        // The index is ignored, so every item opens the same URL, read fresh on each click.
        navigator.openUri(RemoteConfigManager.getCompanyUrl())
    }
}
