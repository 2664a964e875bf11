package theme

import androidx.compose.ui.graphics.Color

/** The grey of disabled and hint text (the text fields' TextGray): ThemeColors.color15. */
val TextGray = Color(ThemeColors.color15.toULong())
