package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

// The kit's button and text under the names and parameters the quiz screens call them with.

@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, isGradient: Boolean, onClick: () -> Unit) =
    app.ui.widgets.PrimaryButton(modifier, text, 0, isGradient, onClick)

@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle, color: Color = Color.Unspecified) =
    app.ui.widgets.StyledTextView(text, modifier, textAlign, style, color)

/** The kit's primary button, enabled while [isEnabled] holds. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, isEnabled: androidx.compose.runtime.State<Boolean>, onClick: () -> Unit) =
    app.ui.widgets.PrimaryButton(modifier, text, enabled = isEnabled, onClick = onClick)

@Composable
fun AppTextView(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle, color: Color = Color.Unspecified) =
    app.ui.widgets.StyledTextView(text, modifier, textAlign, style, color)

/** The kit's text, as the survey pager calls it. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle) =
    app.ui.widgets.StyledTextView(text, modifier, textAlign, style)

/** The kit's primary button in [textStyle], enabled while [enabled] holds. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: androidx.compose.runtime.State<Boolean>, textStyle: TextStyle, onClick: () -> Unit) =
    app.ui.widgets.PrimaryButton(modifier, text, enabled = enabled, textStyle = textStyle, onClick = onClick)

/** The kit's secondary button in [textStyle], enabled while [enabled] holds. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, enabled: androidx.compose.runtime.State<Boolean>, textStyle: TextStyle, onClick: () -> Unit) =
    app.ui.widgets.SecondaryButton(modifier, text, enabled = enabled, textStyle = textStyle, onClick = onClick)
