// Kotlin forms of the kit's widgets under the names and parameters the Freestyle dashboard calls them with.
@file:JvmName("FreestyleWidgets")

package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, fontType: TextStyle, textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
) = StyledTextView(text, modifier, textAlign, fontType, color)

/** The primary button, pressable while the user is signed in. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, isLoggedIn: State<Boolean>, onClick: () -> Unit) =
    PrimaryButtonView.PrimaryButton(modifier, text, 0, null, isLoggedIn, null, true, onClick, currentComposer, 0, 0x28)

/** The scan-to-pour button with its icon; [isarrowrequired] draws it selected (its gradient border). */
@Composable
fun SecondaryButton(modifier: Modifier, text: String, icon: Int, isarrowrequired: Boolean, onClick: () -> Unit) =
    FreestyleScanPourButtonKt.FreestyleScanPourButton(modifier, text, icon, null, null, null, isarrowrequired, onClick,
        currentComposer, 0, 0x38)

/** The plain (secondary) button, pressable while the user is signed in. */
@Composable
fun TertiaryButton(modifier: Modifier, text: String, isLoggedIn: State<Boolean>, onClick: () -> Unit) =
    SecondaryButtonView.SecondaryButton(modifier, text, 0, isLoggedIn, null, null, null, onClick, currentComposer, 0, 0x70)

/** A text link with its icon after the label. */
@Composable
fun TextLinkButton(text: String, rightDrawable: Int, fontType: TextStyle, onClick: () -> Unit) =
    AppTextButtonKt.AppTextButton(Modifier, text, rightDrawable, false, null, fontType, null, 0L, onClick, currentComposer, 0, 0xd0)
