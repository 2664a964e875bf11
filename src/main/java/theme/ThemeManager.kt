package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** The theme the later screens read outside AppTheme (the welcome screen's background): the light scheme. */
object ThemeManager {
    val theme: State<AppThemeColors> = mutableStateOf(
        AppThemeColors(
            lightColorScheme(
                primary = Color(ThemeColors.color04.toULong()),
                secondary = Color(ThemeColors.color05.toULong()),
                tertiary = Color(ThemeColors.color06.toULong()),
            )
        )
    )
}

class AppThemeColors(val colors: ColorScheme)
