package compat

import android.view.Window
import androidx.core.view.WindowCompat

/** Whether a window's content fits inside the system bars (false: it draws behind them). */
object EdgeToEdgeHelper {
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** The offer screen's name for setDecorFitsSystemWindows. */
    fun setFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) = setDecorFitsSystemWindows(window, fitsSystemWindows)
}
