/*
 * Owns a TaskCompletionSource, exposes it as the Task that consumers see, and forwards the result
 * and exception setters to it.
 */
package tasks;

public class TaskCompletionHelper
{
    public final TaskCompletionSource source = new TaskCompletionSource();

    public TaskCompletionHelper(){}

    /**
     * Registers a CancelForwarder so that cancelling the token marks this helper's source as
     * canceled.
     */
    public TaskCompletionHelper(CancellationToken token){
        token.register(new CancelForwarder(this));
    }

    public Task getTask(){
        return  this.source;
    }

    public void setException(Exception e){
        source.setException(e);
    }

    public void setResult(Object result){
        source.setResult(result);
    }


    /**
     * Unlike the void setters above, the try variants pass back the source's boolean answer.
     */
    public boolean trySetException(Exception e){
        return  source.trySetException(e);
    }

    public boolean  trySetResult(Object result){
        return source.trySetResult(result);
    }

    public static TaskCompletionSource getSource(TaskCompletionHelper helper)
    {
        return helper.source;
    }

}
