package com.sydenex.android.ccnamobileapp.messaging.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.urbanairship.push.PushNotificationManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The earlier screens' in-app messaging (Airship's, over its stand-in): started from the splash,
 * attached to the screen in-app messages show over, subscribed to push or not, and the rate-app
 * prompt a thank-you screen asks for. One manager for the app; the activity a caller passes to
 * [getInstance] (or to [attach]) is the one the next prompt shows over.
 */
class MessagingManager private constructor(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private var screen: WeakReference<Activity>? = null
    private val listeners = CopyOnWriteArrayList<Any>()

    /** Whether [start] has run. */
    var isStarted = false
        private set

    /** Whether the rate-app prompt waits for a screen to show over. */
    var isRateAppPromptPending = false
        private set

    /** Starts in-app messaging; a prompt asked for before a screen was attached shows now. */
    fun start() {
        isStarted = true
        showPendingPrompt()
    }

    /** In-app messages show over this screen from now on. */
    fun attach(activity: Activity) {
        screen = WeakReference(activity)
        showPendingPrompt()
    }

    /** Keeps a listener (the home screen) for as long as the app runs; a listener is kept once. */
    fun addListener(listener: Any) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    /** The listeners kept, oldest first. */
    fun listeners(): List<Any> = listeners.toList()

    /** Turns push messages on. */
    fun subscribe(context: Context) {
        remember(context)
        PushNotificationManager.getInstance()?.enablePush()
    }

    /** Turns push messages off. */
    fun unsubscribe(context: Context) {
        remember(context)
        PushNotificationManager.getInstance()?.disablePush()
    }

    /**
     * Asks the user to rate the app (Airship's rate-app action): a dialog over the current screen
     * whose Rate now opens the app's store page (the browser's when no store app is there). Without
     * a live screen the prompt waits for the next one attached.
     */
    fun showRateAppPrompt() {
        val activity = screen?.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            isRateAppPromptPending = true
            return
        }
        isRateAppPromptPending = false
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_app_prompt_title)
            .setMessage(R.string.rate_app_prompt_message)
            .setPositiveButton(R.string.rate_app_prompt_rate) { _, _ -> openStorePage(activity) }
            .setNegativeButton(R.string.rate_app_prompt_later, null)
            .show()
    }

    private fun showPendingPrompt() {
        if (isRateAppPromptPending) showRateAppPrompt()
    }

    private fun openStorePage(activity: Activity) {
        val packageName = appContext.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun remember(context: Context) {
        if (context is Activity) screen = WeakReference(context)
    }

    companion object {
        @Volatile
        private var instance: MessagingManager? = null

        /** The app's manager; an activity passed here becomes the screen prompts show over. */
        @JvmStatic
        fun getInstance(context: Context): MessagingManager {
            val manager = instance ?: synchronized(this) {
                instance ?: MessagingManager(context).also { instance = it }
            }
            manager.remember(context)
            return manager
        }
    }
}
