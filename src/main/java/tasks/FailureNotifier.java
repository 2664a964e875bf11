/*
 * Runnable that an OnFailureDispatcher hands to its executor to pass the task's exception to the
 * failure listener.
 */
package tasks;

import common.Preconditions;

public final class FailureNotifier implements Runnable {
    public final Task task;
    public final OnFailureDispatcher owner;


    public FailureNotifier(OnFailureDispatcher dispatcher, Task task) {
        this.owner = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // Re-reads the listener under the dispatcher's lock and calls it while holding that lock;
        // the exception first goes through Preconditions.checkNotNull, and OnFailureDispatcher
        // schedules this only for tasks that are neither successful nor canceled.
        Object lock = OnFailureDispatcher.getLock(this.owner);
        synchronized (lock) {
            OnFailureDispatcher dispatcher = this.owner;
            if (OnFailureDispatcher.getListener(dispatcher) != null) {
                OnFailureDispatcher.getListener(dispatcher).onFailure(
                        Preconditions.checkNotNull(task.getException())
                );
            }
            return;
        }
    }


}
