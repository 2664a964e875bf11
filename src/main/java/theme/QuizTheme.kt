package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The secondary (grey) text of the quiz pages: ThemeColors.color21. */
val SecondaryTextColor = Color(ThemeColors.color21.toULong())

/** TextTheme's two quiz styles under the name the quiz details page reads them by. */
object typography {
    val textStyleMedium: TextStyle get() = TextTheme.textStyleMedium
    val textStyleSmall: TextStyle get() = TextTheme.textStyleSmall
}
