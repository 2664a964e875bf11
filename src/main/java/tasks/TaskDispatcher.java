/*
 * Single-method hook through which TaskListenerQueue hands a task to each queued dispatcher.
 */
package tasks;

public interface TaskDispatcher {
    void dispatch(Task task);
}
