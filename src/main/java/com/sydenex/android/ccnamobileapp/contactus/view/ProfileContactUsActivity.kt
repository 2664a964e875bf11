/*
 * Builds a Compose navigation graph of contact-us screens inside the app theme, all sharing one
 * view model. The start route shows the topic list. Each topic in the local list adds two more
 * routes, named from its key, so three topics give seven destinations. Every destination writes
 * its own route name into the view model before drawing its screen. The personal-details and
 * feedback screens take the topic's title, and the feedback screen also takes its description.
 */
package com.sydenex.android.ccnamobileapp.contactus.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.contactus.profile.ProfileContactUsActivityBase
import app.contactus.profile.ProfileContactUsFeedBack
import app.contactus.profile.ProfileContactUsPersonalDetails
import app.contactus.profile.ProfileContactUsScreen
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import theme.AppTheme

/**
 * Contact us, from the Profile tab: the topics ("contact_us"), then per topic the personal details
 * (skipped when opted in) and the feedback form. The view model's route follows the screen shown.
 */
class ProfileContactUsActivity : ProfileContactUsActivityBase() {

    /**
     * Scoped to the activity, so every destination gets the same instance and details entered on
     * one step are still there on the next.
     */
    private val contactUsViewModel: ContactUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each triple is route key, title resource and description resource; the key "program",
        // for example, yields "contact_us_program_personal_details" and
        // "contact_us_program_feedback".
        val topics = listOf(
            Triple("general", R.string.contact_us_a_general_comment, R.string.contact_us_general_description),
            Triple("program", R.string.contact_us_a_suggestion_for_a_new_program, R.string.contact_us_program_description),
            Triple("something_not_working", R.string.contact_us_something_is_not_working, R.string.contact_us_not_working_description)
        )
        setContent {
            AppTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "contact_us") {
                    composable("contact_us") {
                        // This runs each time the destination composes, not only on first entry.
                        contactUsViewModel.route = "contact_us"
                        // The last lambda ends the activity.
                        ProfileContactUsScreen(navController, contactUsViewModel, getString(R.string.profile_contact_us)) { finish() }
                    }
                    // The loop runs while the graph is built, so every topic's routes exist before
                    // any navigation.
                    for ((topic, title, description) in topics) {
                        composable("contact_us_${topic}_personal_details") {
                            contactUsViewModel.route = "contact_us_${topic}_personal_details"
                            ProfileContactUsPersonalDetails(contactUsViewModel, navController, getString(title))
                        }
                        composable("contact_us_${topic}_feedback") {
                            contactUsViewModel.route = "contact_us_${topic}_feedback"
                            ProfileContactUsFeedBack(contactUsViewModel, navController, getString(title), getString(description))
                        }
                    }
                }
            }
        }
    }
}
