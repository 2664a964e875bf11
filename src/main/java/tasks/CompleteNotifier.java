/*
 * Runnable that an OnCompleteDispatcher hands to its executor to call the completion listener with
 * the task.
 */
package tasks;

public final class CompleteNotifier implements Runnable {

    public final Task task;
    public final OnCompleteDispatcher owner;

    public CompleteNotifier(OnCompleteDispatcher dispatcher, Task task) {
        this.owner = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read again under the dispatcher's lock, so one set to null after this
        // run was scheduled is skipped; the callback itself runs while that lock is held.
        Object lock = OnCompleteDispatcher.getLock(this.owner);
        synchronized (lock) {
            OnCompleteDispatcher dispatcher = this.owner;
            if (OnCompleteDispatcher.getListener(dispatcher) != null) {
                OnCompleteDispatcher.getListener(dispatcher).onComplete(task);
            }
            return;
        }
    }
}
