package com.sydenex.android.ccnamobileapp.contactus.view

import android.os.Bundle
import androidx.activity.viewModels
import app.contactus.profile.ProfileContactUsActivityBase
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel

/** Contact us, from the Profile tab (its screens come in once they compile). */
class ProfileContactUsActivity : ProfileContactUsActivityBase() {

    private val contactUsViewModel: ContactUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
