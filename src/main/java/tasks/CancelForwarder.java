/*
 * TaskCompletionHelper registers this callback on a CancellationToken; when the token cancels, it
 * marks the helper's TaskCompletionSource as canceled.
 */
package tasks;

public final class CancelForwarder implements CancellationCallback {


    public final TaskCompletionHelper owner;


    public CancelForwarder(TaskCompletionHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onCanceled() {
        TaskCompletionHelper.getSource(this.owner).setCanceled();
    }

}
