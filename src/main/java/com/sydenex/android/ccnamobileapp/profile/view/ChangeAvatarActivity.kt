package com.sydenex.android.ccnamobileapp.profile.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.profile.ui.ChangeAvatarActivityBase
import app.profile.ui.ChangeAvatarScreen
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import theme.AppTheme

/**
 * Change the profile picture, from the Profile tab's avatar or row, or a CHANGE_AVATAR call to
 * action, which passes the avatar to preselect as JSON in the "avatar" extra. A save reports
 * "is_avatar_update_success", which the Profile tab turns into its snackbar.
 */
class ChangeAvatarActivity : ChangeAvatarActivityBase() {

    private val profileViewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val avatar = intent.getStringExtra("avatar")
        profileViewModel.saveAvatar(if (avatar.isNullOrEmpty()) null else profileViewModel.parseAvatar(avatar))
        setContent {
            AppTheme {
                ChangeAvatarScreen(profileViewModel) { saved -> finishWith(saved) }
            }
        }
    }

    private fun finishWith(saved: Boolean) {
        if (saved) setResult(RESULT_OK, Intent().putExtra("is_avatar_update_success", true))
        finish()
    }
}
