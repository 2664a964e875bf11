package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color

/** The secondary (grey) text of the quiz pages: ThemeColors.color21. */
val SecondaryTextColor = Color(ThemeColors.color21.toULong())

/** The app's typography (TextTheme's), under the name the quiz and survey screens read it by. */
val typography: Typography get() = TextTheme.getTypography()
