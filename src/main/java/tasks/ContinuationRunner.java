/*
 * Runs a relay's continuation on the finished task's result and routes the outcome back through
 * the relay's listener methods.
 */
package tasks;

import java.util.concurrent.CancellationException;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class ContinuationRunner implements Runnable {


    public final Task task;
    public final ContinuationRelay owner;

    public ContinuationRunner(ContinuationRelay relay, Task task) {
        this.owner = relay;
        this.task = task;
    }

    @Override
    public final void run() {
        Task nextTask;
        try {
            // If getResult or the continuation throws, the outcome is settled here: a
            // RuntimeExecutionException becomes a failure, unwrapped to its cause when that cause
            // is an Exception; a CancellationException becomes a cancellation; anything else
            // becomes a failure.
            nextTask = ContinuationRelay.getContinuation(this.owner).then(task.getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                this.owner.onFailure((Exception) e.getCause());
            } else {
                this.owner.onFailure(e);
            }

            return;
        } catch (CancellationException e) {
            this.owner.onCanceled();
            return;
        } catch (Exception e) {
            this.owner.onFailure(e);
            return;
        }

        // A null task is reported as a NullPointerException failure; otherwise the relay listens
        // on the returned task through the direct executor, so forwarding runs on whichever thread
        // completes that task.
        if (nextTask == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            nextTask.addOnSuccessListener(TaskExecutors.directExecutor, this.owner);
            nextTask.addOnFailureListener(TaskExecutors.directExecutor, this.owner);
            nextTask.addOnCanceledListener(TaskExecutors.directExecutor, this.owner);
        }
    }


}
