/*
 * Boots the app under Robolectric as a launcher would, then prints and saves the screen it settles
 * on. start first brings up StubBackend and the B2C sign-in service, because the launcher activity
 * may call them as soon as it is built. It then resolves the launcher from the package's
 * MAIN/LAUNCHER intent and builds it through its lifecycle. The main looper is advanced in fixed
 * steps so that posted and delayed work can run. If that activity started another, that one is
 * built and idled the same way. Both describe overloads then print its views and Compose semantics
 * before the decor view is drawn into a PNG.
 */
package com.sydenex.android.ccnamobileapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host: Robolectric creates the Application named in the manifest, then this
 * starts the launcher activity through its MAIN/LAUNCHER intent, runs the main looper, prints what
 * the screen shows and saves it as target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // the stand-in backend on 127.0.0.1; the app.baseUrl/app.apiKey settings point the app at it
        println("Backend: ${stubs.backend.StubBackend.startForApp().baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // the stand-in B2C sign-in service (signs in the backend's test account)
        stub.b2c.LocalB2CApplication.install(app)
        println("Application: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! stops the run at once if nothing in the package answers MAIN/LAUNCHER. The
        // resolved class name serves both as the explicit component and for Class.forName.
        val launcher = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        main.setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(type, main).setup().get()
        // Each round moves the paused main looper's clock 250 ms and runs what falls due. The
        // default 20 rounds therefore cover 5 seconds of delays, and the system property
        // start.idleRounds changes the count.
        repeat(Integer.getInteger("start.idleRounds", 20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        }
        // Only one hop is followed. If the launcher started nothing, its own screen is described;
        // otherwise the first activity it started is built from that intent.
        var shown = shadowOf(activity).nextStartedActivity?.let { next ->
            println("Started: ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val nextType = Class.forName(next.component!!.className) as Class<android.app.Activity>
            Robolectric.buildActivity(nextType, next).setup().get()
        } ?: activity
        repeat(Integer.getInteger("start.idleRounds", 20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        }
        println("Screen: ${shown.javaClass.name}")
        val root = shown.window.decorView
        describe(root)
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view reports a 0 by 0
        // size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test JVM's working directory, and the target
        // directory must already exist for outputStream to open it.
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. A Compose host prints
     * its semantics and is still walked as a ViewGroup. A clickable TextView with text "OK" prints
     * "[button] OK", while a clickable group prints nothing itself.
     */
    private fun describe(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) describe(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is TextView && view.text.isNotEmpty()) println((if (view.isClickable) "[button] " else "text: ") + view.text)
        else if (view.isClickable && view !is ViewGroup) println("[clickable] ${view.javaClass.simpleName}")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i))
    }

    /**
     * The label is the joined text, or else the content description, and a clickable node with
     * neither prints "(no label)". A non-clickable node that has only a description prints
     * nothing. Children are always visited in the unmerged tree, so a button's text can also print
     * again as its own line.
     */
    private fun describe(node: SemanticsNode) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val label = text ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
        if (clickable) println("[button] ${label ?: "(no label)"}") else if (text != null) println("text: $text")
        node.children.forEach { describe(it) }
    }
}
