/*
 * Pairs an executor with an OnFailureListener and schedules a FailureNotifier only for failed
 * tasks. The listener is checked under the lock both here and again in the notifier.
 */
package tasks;

import java.util.concurrent.Executor;

public final class OnFailureDispatcher implements TaskDispatcher {
    public final Executor executor;
    public final Object lock = new Object();
    public OnFailureListener listener;

    public OnFailureDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(final Task task) {
        // Failure here means neither successful nor canceled, so a canceled task never reaches the
        // failure listener.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new FailureNotifier(this, task));
        }
    }

    public static OnFailureListener getListener(OnFailureDispatcher instance) {
        return instance.listener;
    }

    public static Object getLock(OnFailureDispatcher instance) {
        return instance.lock;
    }
}
