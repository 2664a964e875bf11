package app.profile.ui

import androidx.lifecycle.n_2
import androidx.lifecycle.p_2
import u0.d0_2

class LifecycleObserverDisposable(
    private val owner: p_2,
    private val observer: n_2,
) : d0_2 {
    /**
     * Every call uses the same owner and observer captured at construction.
     */
    override fun a() {
        owner.lifecycle.c(observer)
    }
}
