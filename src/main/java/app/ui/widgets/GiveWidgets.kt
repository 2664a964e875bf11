// The kit's text view under the parameter names the Give screens call it with.
@file:JvmName("GiveWidgets")

package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** colorBook: the text's colour as the theme's packed long (ThemeColors); without it, the view's own. */
@Composable
fun TCCCTextView(text: String, modifier: Modifier = Modifier, textStyle: TextStyle, colorBook: Long? = null) =
    TCCCTextView(text, modifier, style = textStyle, color = colorBook?.let { Color(it.toULong()) } ?: Color.Unspecified)
