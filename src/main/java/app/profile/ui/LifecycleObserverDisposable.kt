/*
 * Returned from a DisposableEffect; on disposal it removes the observer from the owner's
 * lifecycle, so lifecycle events stop reaching it.
 */
package app.profile.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
