/*
 * Pairs an executor with an OnSuccessListener and schedules a SuccessNotifier only when the task
 * is successful, checking the listener under the lock first and again in the notifier.
 */
package tasks;

import java.util.concurrent.Executor;

public final class OnSuccessDispatcher implements TaskDispatcher {
    public final Executor executor;
    public final Object lock = new Object();
    public OnSuccessListener listener;

    public OnSuccessDispatcher(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(final Task task) {
        // Failed and canceled tasks are passed over by this dispatcher without any call.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new SuccessNotifier(this, task));
        }
    }

    public static OnSuccessListener getListener(OnSuccessDispatcher instance) {
        return instance.listener;
    }

    public static Object getLock(OnSuccessDispatcher instance) {
        return instance.lock;
    }

}
