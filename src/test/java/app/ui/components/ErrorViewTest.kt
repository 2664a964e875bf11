/*
 * Renders ShowErrorView with no title or message of its own and checks its defaults through the
 * Compose semantics tree. The default error title and message strings must appear, and the first
 * clickable node must report true to the callback. The private helpers find the Compose host under
 * the window and flatten its semantics nodes, so the texts and actions can be filtered as plain
 * lists.
 */
package app.ui.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.AppTheme

/** The error screen falls back to its own title and message, and its retry button reports true. */
@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {
    /**
     * Searches the view tree depth-first for the Compose host that exposes a semantics owner,
     * returning the first one found or null when there is none.
     */
    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Flattens the tree in pre-order, starting with the node itself, so every text and every
     * action below the root is reachable by the filters.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun defaultTextsAndRetry() {
        val retries = mutableListOf<Boolean>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContent { AppTheme { ShowErrorView(onclick = { retries += it }) } }
            // setContent only schedules composition, so the main looper is idled to let it run
            // before the tree is read.
            shadowOf(Looper.getMainLooper()).idle()
            val all = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
            assertTrue("texts: $texts", texts.containsAll(listOf(activity.getString(com.sydenex.android.ccnamobileapp.R.string.error_title),
                activity.getString(com.sydenex.android.ccnamobileapp.R.string.error_message))))
            // The first node with a click action is taken as the retry button. The looper is then
            // idled so the callback has run before the list is checked.
            all.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(true), retries)
        }
    }
}
