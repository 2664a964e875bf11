// The text styles and colours the promotion screens and the promotion card name, from the app's
// TextTheme and ThemeColors.
@file:JvmName("ExploreTheme")

package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val Typography.headline: TextStyle get() = headlineSmall
val Typography.title: TextStyle get() = titleLarge
val Typography.body: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = bodySmall
val Typography.cardTitle: TextStyle get() = titleSmall

val AppTypography.headline: TextStyle get() = TextTheme.getTypography().headline
val AppTypography.body: TextStyle get() = TextTheme.getTypography().body
val AppTypography.caption: TextStyle get() = TextTheme.getTypography().caption

/** Secondary text: the theme's mid grey. */
val descriptionTextColor: Color get() = Color(ThemeColors.getColor15().toULong())
