package com.sydenex.android.ccnamobileapp.dynamiclink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sydenex.android.ccnamobileapp.common.notifications.DeepLinkParserActivity

/**
 * Opens a link the earlier screens received (a Firebase Dynamic Link's deep link, or an Airship
 * push's) through the app's deep-link screen (DeepLinkParserActivity, which opens its content in
 * home, or the splash for a link it cannot place). The last link and where it came from are kept
 * for the analytics the opened screens send.
 */
object DynamicLinkHelper {
    /** The source of a Firebase Dynamic Link. */
    const val SOURCE_DYNAMIC_LINK = "Dynamic Link"

    /** The source of a push notification's deep link. */
    const val SOURCE_PUSH = "Push Notification"

    @Volatile
    private var link: Uri? = null

    @Volatile
    private var source: String? = null

    /** The link last opened, or null. */
    @JvmStatic
    fun currentLink(): Uri? = link

    /** Where the link last opened came from ([SOURCE_DYNAMIC_LINK] or [SOURCE_PUSH]), or null. */
    @JvmStatic
    fun getLinkSource(): String? = source

    /** A dynamic link the splash resolved. */
    @JvmStatic
    fun handleLink(uri: Uri?, activity: Activity) = open(uri, activity, SOURCE_DYNAMIC_LINK)

    /** A dynamic link the link screen resolved. */
    @JvmStatic
    fun openLink(uri: Uri?, activity: Activity) = open(uri, activity, SOURCE_DYNAMIC_LINK)

    /** A push notification's deep link. */
    @JvmStatic
    fun handleDeepLink(uri: Uri?, activity: Activity) = open(uri, activity, SOURCE_PUSH)

    /** Forgets the last link (after its screen has sent its analytics). */
    @JvmStatic
    fun clear() {
        link = null
        source = null
    }

    private fun open(uri: Uri?, activity: Activity, from: String) {
        link = uri
        source = from
        // Without data the deep-link screen opens the splash.
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri, activity, DeepLinkParserActivity::class.java))
    }
}
