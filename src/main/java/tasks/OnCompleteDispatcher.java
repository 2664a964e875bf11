/*
 * Pairs an executor with an OnCompleteListener and, for a task in any state, schedules a
 * CompleteNotifier on that executor. The listener is checked for null under the lock before
 * scheduling, so no notifier is queued when it is already null, and the notifier checks it again.
 */
package tasks;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher implements TaskDispatcher {
    public final Executor executor;
    /**
     * Shared with CompleteNotifier through getLock; guards every read of listener.
     */
    public final Object   lock = new Object();
    public OnCompleteListener listener;

    public OnCompleteDispatcher(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(final Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }

        this.executor.execute(new CompleteNotifier(this, task));
    }

    public static OnCompleteListener getListener(OnCompleteDispatcher instance) {
        return instance.listener;
    }

    public static Object getLock(OnCompleteDispatcher instance) {
        return instance.lock;
    }
}
