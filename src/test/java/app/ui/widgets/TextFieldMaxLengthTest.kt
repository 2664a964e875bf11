/*
 * Drives two text field composables through their semantics SetText action to see how each treats
 * input longer than maxLength. TextFieldWithSelectionRange cuts the text and moves the cursor to
 * the end, while the variant passes on only values that fit. The helpers find the Compose host,
 * then the first editable node, and idle the main looper around each input so that composition and
 * onValueChange have run.
 */
package app.ui.widgets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kit's text fields keep input within maxLength: one cuts it (cursor at the end), the other refuses it. */
@RunWith(RobolectricTestRunner::class)
class TextFieldMaxLengthTest {
    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Searches depth-first for the first node that offers SetText, or returns null when no node
     * does.
     */
    private fun editable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { editable(it) }

    /**
     * The first idle puts the latest composition in the tree before the lookup. The second idle
     * lets onValueChange run before the caller asserts.
     */
    private fun type(activity: ComponentActivity, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val field = editable(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun longerInputIsCutToMaxLength() {
        val delivered = mutableStateOf(TextFieldValue(""))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                // The delivered state is fed back as textFieldValue, so the field shows exactly
                // what onValueChange handed out.
                TextFieldWithSelectionRange(textFieldValue = delivered.value, maxLength = 5, onValueChange = { delivered.value = it })
            }
            // Eight characters against a limit of 5 should leave the first five, abcde, with the
            // selection collapsed at index 5.
            type(controller.get(), "abcdefgh")
            assertEquals("abcde", delivered.value.text)
            assertEquals(TextRange(5), delivered.value.selection)
        }
    }

    @Test
    fun variantRefusesInputLongerThanMaxLength() {
        val reported = mutableListOf<String>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                TextFieldWithSelectionRangeVariant(defaultInput = mutableStateOf("ab"), maxLength = 3, onValueChange = { reported += it })
            }
            // abcd is one over the limit of 3 and never reaches the callback. abc is exactly 3 and
            // does. The list also holds ab, the starting value, in first place.
            type(controller.get(), "abcd")
            type(controller.get(), "abc")
            assertEquals(listOf("ab", "abc"), reported)
        }
    }
}
