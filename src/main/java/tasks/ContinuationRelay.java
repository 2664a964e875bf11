/*
 * Links a task to a SuccessContinuation and a TaskCompletionSource. As a TaskDispatcher it
 * schedules a ContinuationRunner on its executor. The runner calls the continuation and then
 * attaches this relay as a listener to the task the continuation returns. That task's success,
 * failure or cancellation is then copied onto completionSource.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationRelay implements OnSuccessListener, OnFailureListener, OnCanceledListener, TaskDispatcher
{


    public final SuccessContinuation continuation;
    public final Executor executor;
    public final TaskCompletionSource completionSource;


    public ContinuationRelay(Executor executor, SuccessContinuation continuation, TaskCompletionSource source){
        this.executor          = executor;
        this.continuation      = continuation;
        this.completionSource  = source;
    }

    @Override
    public final void onSuccess(Object result)
    {
        this.completionSource.setResult(result);
    }

    @Override
    public final void dispatch(Task task)
    {
        this.executor.execute(new ContinuationRunner(this, task));
    }

    @Override
    public final void onFailure(Exception exception)
    {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onCanceled()
    {
        this.completionSource.setCanceled();
    }

    /**
     * Static accessor through which ContinuationRunner reaches the continuation.
     */
    public static SuccessContinuation getContinuation(ContinuationRelay relay)
    {
        return relay.continuation;
    }
}
