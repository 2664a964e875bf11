/*
 * Callback that maps a finished Task to a result and may throw API, JSON or I/O exceptions.
 */
package tasks;

import com.google.android.gms.common.api.ApiException;

import java.io.IOException;

import org.json.JSONException;

public interface Continuation {

    Object then(Task task) throws ApiException, JSONException, IOException;
}
