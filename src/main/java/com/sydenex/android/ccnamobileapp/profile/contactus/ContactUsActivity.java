package com.sydenex.android.ccnamobileapp.profile.contactus;

/**
 * The signed-in contact form under the package the oldest link screen starts it from: the earlier
 * Kotlin generation's menu.contactus.ContactUsActivity (the same form, which takes no extras).
 */
public class ContactUsActivity extends com.sydenex.android.ccnamobileapp.menu.contactus.ContactUsActivity {
}
