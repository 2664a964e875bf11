package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import com.sydenex.android.ccnamobileapp.R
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

/** The kit's icon button (the navigation guide's); its icon is placeholder art, so a word shows over it. */
@Composable
fun IconButton(modifier: Modifier = Modifier, iconResourceId: Int, contentDescription: String?, onClick: () -> Unit) =
    Box(modifier, contentAlignment = Alignment.Center) {
        IconButtonKt.IconButton(Modifier.matchParentSize(), iconResourceId, null, contentDescription, false, onClick, currentComposer, 0, 20)
        Text(stringResource(R.string.onboarding_navigation_guide_button_word), Modifier.clearAndSetSemantics {}, color = Color.White,
            fontWeight = FontWeight.Bold)
    }
