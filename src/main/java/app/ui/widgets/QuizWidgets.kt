package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

// The kit's text and text button with the alignment and colour the quiz result passes.

@Composable
fun AppTextView(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle, color: Color = Color.Unspecified) =
    StyledTextView(text, modifier, textAlign, style, color)

/** [color] is a ThemeColors value (packed colour bits). */
@Composable
fun AppTextView(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle, color: Long) =
    StyledTextView(text, modifier, textAlign, style, Color(color.toULong()))

@Composable
fun AppTextButton(modifier: Modifier, text: String, color: Color, onClick: () -> Unit) =
    AppTextButton(modifier, text, onclick = onClick)
