/*
 * Holds three text styles fixed at construction, while title and body are computed getters that
 * read TextTheme.getTypography() on every access. current() returns the single shared instance,
 * appTypography, built from TextTheme's styles.
 */
package theme

import androidx.compose.ui.text.TextStyle

/**
 * The text styles the Kotlin screens name (AppTypography.current().titleStyle(), appTypography.button,
 * ...), taken from the app's TextTheme.
 */
class AppTypography(val button: TextStyle, val inputText: TextStyle, val helperText: TextStyle) {
    fun titleStyle(): TextStyle = TextTheme.getTypography().headlineLarge

    fun bodyStyle(): TextStyle = TextTheme.getTypography().bodyLarge

    val title: TextStyle get() = titleStyle()

    val body: TextStyle get() = bodyStyle()

    companion object {
        fun current(): AppTypography = appTypography
    }
}

val appTypography = AppTypography(
    button = TextTheme.getTextStyleMedium(),
    inputText = TextTheme.getTypography().bodyLarge,
    helperText = TextTheme.getTypography().bodySmall,
)
