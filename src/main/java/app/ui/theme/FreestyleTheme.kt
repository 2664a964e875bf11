// The colours and text styles the Freestyle dashboard names, taken from the app's theme (ThemeColors, TextTheme).
package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.TextTheme
import theme.ThemeColors

/**
 * A plain holder of five styles; appTypography below fills it from the theme's Material
 * typography.
 */
class FreestyleTypography(
    val title: TextStyle, val subtitle: TextStyle, val body: TextStyle, val caption: TextStyle, val button: TextStyle,
)

class FreestyleColors(val cardBackground: Color)

/**
 * These are read once, when the file's top-level values are first initialised, and then kept.
 */
val appTypography = FreestyleTypography(
    title = TextTheme.getTypography().headlineSmall,
    subtitle = TextTheme.getTypography().titleMedium,
    body = TextTheme.getTypography().bodyLarge,
    caption = TextTheme.getTypography().bodySmall,
    button = TextTheme.getTextStyleMedium(),
)

/**
 * Color(ULong) takes a packed Compose colour as is, so color08 must already be in that packed
 * form.
 */
val appColors = FreestyleColors(cardBackground = Color(ThemeColors.color08.toULong()))

/**
 * The same packed-colour rule holds for color18.
 */
val BackgroundColor = Color(ThemeColors.color18.toULong())

/**
 * The same packed-colour rule holds for color15.
 */
val SecondaryTextColor = Color(ThemeColors.color15.toULong())
