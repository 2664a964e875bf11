// The text styles and colours the rewards screens name, from the app's TextTheme and ThemeColors.
@file:JvmName("RewardsTheme")

package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's material typography, under the name the reward level page reads it by. */
val Typography: androidx.compose.material3.Typography get() = TextTheme.getTypography()

val AppTypography.title: TextStyle get() = TextTheme.getTypography().title
val AppTypography.label: TextStyle get() = TextTheme.getTypography().labelLarge
val AppTypography.Companion.titleStyle: TextStyle get() = appTypography.titleStyle()
val AppTypography.Companion.bodyStyle: TextStyle get() = appTypography.bodyStyle()

/** Description text: the theme's mid grey (secondary text is the quiz pages' SecondaryTextColor). */
val DescriptionTextColor: Color get() = descriptionTextColor

/** The ring of reward level badges above level 1: the theme's red to dark red. */
val BadgeGradientColors: List<Color> get() = listOf(Color(0xFFE41E2B), Color(0xFF8B0000))
