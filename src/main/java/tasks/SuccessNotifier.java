/*
 * Runnable that an OnSuccessDispatcher hands to its executor to deliver the task's result to the
 * success listener.
 */
package tasks;

public final class SuccessNotifier implements Runnable {


    public final Task task;
    public final OnSuccessDispatcher owner;


    public SuccessNotifier(OnSuccessDispatcher dispatcher, Task task) {
        this.owner = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // Re-reads the listener under the dispatcher's lock, so one cleared after scheduling is
        // skipped; the callback itself runs while that lock is held.
        Object lock = OnSuccessDispatcher.getLock(this.owner);
        synchronized(lock) {
            OnSuccessDispatcher dispatcher = this.owner;
            if (OnSuccessDispatcher.getListener(dispatcher) != null) {
                OnSuccessDispatcher.getListener(dispatcher).onSuccess(task.getResult());
            }
            return;
        }
    }
}
