/*
 * Single-method callback run when a registered cancellation fires.
 */
package tasks;

public abstract interface CancellationCallback
{
    public abstract void onCanceled();
}
