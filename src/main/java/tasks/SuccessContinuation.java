/*
 * Callback that turns a successful result into the next Task and may throw JSONException.
 */
package tasks;

import org.json.JSONException;

public interface SuccessContinuation
{
    public abstract Task then(Object result) throws JSONException;
}
