package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Kotlin-callable forms of the kit's widgets (Java with explicit Composer arguments) under the names
// and parameters the onboarding screens call them with. Each passes the Kotlin defaults mask of the
// parameters it leaves out.

/** An icon-and-label text button; isPrimaryButton has no counterpart in the widget. */
@Composable
fun AppTextButton(modifier: Modifier = Modifier, text: String, icon: Int = 0, isPrimaryButton: Boolean = false, onclick: () -> Unit) =
    AppTextButtonKt.AppTextButton(modifier, text, icon, false, null, null, null, 0L, onclick, currentComposer, 0, 248)

@Composable
fun AppTextView(text: String, modifier: Modifier = Modifier, style: TextStyle) =
    AppTextViewKt.AppTextView(text, modifier, 0, 0, 0, 0, style, 0L, null, currentComposer, 0, 444)

/** The navigation guide's title: the kit's text view. */
@Composable
fun TCCCTextView(text: String, modifier: Modifier = Modifier, style: TextStyle) = AppTextView(text, modifier, style)

@Composable
fun AppBulletTextView(text: String, modifier: Modifier = Modifier, style: TextStyle) =
    AppTextViewWithBulletKt.AppTextViewWithBullet(text, modifier, 0, 0, 0, style, 0f, 0f, 0L, currentComposer, 0, 476)

@Composable
fun IconButton(modifier: Modifier = Modifier, iconResourceId: Int, contentDescription: String?, onClick: () -> Unit) =
    IconButtonKt.IconButton(modifier, iconResourceId, null, contentDescription, false, onClick, currentComposer, 0, 20)
