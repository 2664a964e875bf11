/*
 * Single-method listener for a task's cancellation, implemented by ContinuationRelay.
 */
package tasks;

public interface OnCanceledListener
{

    public abstract void onCanceled();
}
