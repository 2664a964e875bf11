package app.ui

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric empties the main looper between tests; a Compose UI dispatcher whose handler message was dropped
 * stays "scheduled" for good and never runs again, so later tests' screens stop updating. Call before a test
 * shows a screen: the thread gets a fresh dispatcher and the shared one's flags are cleared.
 */
fun freshUiDispatchers() {
    val current = AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }
    (current.get(null) as ThreadLocal<*>).remove()
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
    }
}
