/*
 * Starts, once, a coroutine that runs ChangeDispatcher.handleChange one call at a time for each
 * burst of listener notifications passed through a conflated channel.
 */
package app.startup

import app.changes.ChangeDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object AppStarter {
    private val started = AtomicBoolean(false)

    fun start() {
        // Only the first caller, even under concurrent calls, sees false and sets up the channel;
        // later calls do nothing.
        if (started.compareAndSet(false, true)) {
            // Conflated: notifications arriving while one is handled collapse into one run
            val channel = Channel<Unit>(Channel.CONFLATED)
            CoroutineScope(AppCoroutines.coroutineContext()).launch {
                channel.consumeEach {
                    ChangeDispatcher.handleChange()
                }
            }
            ChangeDispatcher.addListener {
                // trySend does not suspend, so the listener returns at once.
                channel.trySend(Unit)
            }
        }
    }
}
