package theme

import androidx.compose.runtime.Composable

/** The app theme under the name some screens call it by (ThemeKt.AppTheme): the same as theme.AppTheme. */
@Composable
@JvmName("AppTheme")
fun ThemeAppTheme(darkTheme: Boolean = false, dynamicColor: Boolean = false, content: @Composable () -> Unit) =
    AppTheme(darkTheme, dynamicColor, content)

/** ThemeKt.ThemedContainer: content inside the app theme. */
@Composable
fun ThemedContainer(darkTheme: Boolean = false, dynamicColor: Boolean = false, content: @Composable () -> Unit) =
    AppTheme(darkTheme, dynamicColor, content)
