package com.sydenex.android.ccnamobileapp.appstate.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.appstate.AppStateBaseActivity
import app.appstate.AppStateScreenKt
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import com.sydenex.android.ccnamobileapp.appstate.viewmodel.AppStateViewModel
import theme.AppTheme

/**
 * Shown by DeepLinkBaseActivity whenever the app state is not Default: the app is blocked, an
 * update is required or offered, or the OS is too old. It follows the state on every resume and
 * closes once the state is Default again. Only the optional update can be dismissed ("not now"),
 * which snoozes that version.
 */
class AppStateActivity : AppStateBaseActivity() {
    private val appStateViewModel by viewModels<AppStateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getAppState().observe(this) { state ->
            if (state == AppState.Default) finish() else appStateViewModel.appState.value = state
        }
        setContent {
            AppTheme {
                Surface {
                    val state by appStateViewModel.appState.collectAsState()
                    val texts = when (state) {
                        AppState.Blocked -> listOf(R.string.app_state_blocked_title, R.string.app_state_blocked_message, 0, 0)
                        is AppState.ForceUpdate -> listOf(R.string.app_state_force_update_title, R.string.app_state_force_update_message, R.string.app_state_update, 0)
                        is AppState.OptionalUpdate -> listOf(R.string.app_state_optional_update_title, R.string.app_state_optional_update_message, R.string.app_state_update, R.string.app_state_not_now)
                        is AppState.OSNotSupported -> listOf(R.string.app_state_os_not_supported_title, R.string.app_state_os_not_supported_message, 0, 0)
                        else -> null
                    }
                    if (texts != null) {
                        val strings = texts.map { if (it == 0) null else stringResource(it) }
                        AppStateScreenKt.AppStateScreen(strings[0], strings[1], strings[2], strings[3], { accepted: Any? ->
                            onAction(state, accepted == true)
                        }, currentComposer, 0, 0)
                    }
                }
            }
        }
    }

    private fun onAction(state: AppState, accepted: Boolean) {
        if (accepted) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } else if (state is AppState.OptionalUpdate) {
            viewModel.snoozeAppState(state.versionCode)
            finish()
        }
    }

    /** This screen is the gate itself, so the base class must not open it again. */
    override fun isAppStateCheckSkipped() = true
}
