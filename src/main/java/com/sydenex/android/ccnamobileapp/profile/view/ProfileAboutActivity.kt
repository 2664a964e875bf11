/*
 * Shows the about screen inside the app theme, titled by the about_title string resource, and
 * finishes the activity when the screen's close callback fires.
 */
package com.sydenex.android.ccnamobileapp.profile.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.profile.ui.ProfileAboutActivityBase
import app.profile.ui.ProfileAboutScreenCall
import com.sydenex.android.ccnamobileapp.R
import theme.AppTheme

/** About the app, from the Profile tab's About row: version, description and links. */
class ProfileAboutActivity : ProfileAboutActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is resolved from the activity's resources once, before the content is set, and
        // the composable only receives the string.
        val title = getString(R.string.about_title)
        setContent {
            AppTheme {
                ProfileAboutScreenCall.show(title, { finish() }, currentComposer)
            }
        }
    }
}
