/*
 * Callback that receives the task itself, whatever its outcome, from CompleteNotifier.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
