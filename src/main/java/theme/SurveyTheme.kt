package theme

import androidx.compose.ui.graphics.Color

/** The brand preference page's grey description text (ThemeColors.color12). */
val color12 = Color(ThemeColors.color12.toULong())

/** The survey dialogs' text colour: the theme's dark grey (ThemeColors.color14). */
val dialogButtonColor = Color(ThemeColors.color14.toULong())

/** The survey pager's dialog text colour (the survey dialogs' dark grey). */
val ButtonColor = dialogButtonColor
