package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's Compose theme, called by the activities as AppTheme(false, false) { Surface { ... } }
 * with both flags left at their defaults: the light scheme, no dynamic colour.
 */
@Composable
fun AppTheme(darkTheme: Boolean = false, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, typography = TextTheme.getTypography(), content = content)
}

// The scheme colours of ThemeColors (color01-03 for dark, color04-06 for light: primary, secondary, tertiary). The kit's
// primary buttons draw the secondary colour on onPrimaryContainer: the light scheme gives that a light tint, so
// their text stays readable (and differs from the disabled white).
private fun color(value: Long) = Color(value.toULong())
private val DarkColors = darkColorScheme(
    primary = color(ThemeColors.color01), secondary = color(ThemeColors.color02), tertiary = color(ThemeColors.color03),
)
private val LightColors = lightColorScheme(
    primary = color(ThemeColors.color04), secondary = color(ThemeColors.color05), tertiary = color(ThemeColors.color06),
    onPrimaryContainer = Color(0xFFEADDFF),
)
