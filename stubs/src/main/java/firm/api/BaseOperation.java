package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpRequest;

/**
 * Stand-in for the Freestyle SDK's request base class: instead of calling the Freestyle cloud over
 * the network, each operation, when the NetworkManager runs it on its executor, asks the in-process
 * FreestyleCloud and reports to its OperationListener on that thread, as a network reply would.
 */
public abstract class BaseOperation extends HttpRequest {
    public final OperationListener operationListener;
    public int status;

    public BaseOperation(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** The cloud's answer; null means 304 (not modified). */
    public abstract JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException;

    @Override
    public void run() {
        JSONObject response;
        try {
            response = respond(FreestyleCloud.get());
        } catch (FreestyleCloud.Failure failure) {
            status = failure.code;
            operationListener.onFailure(failure.code, failure.getMessage());
            return;
        } catch (JSONException e) {
            status = 400;
            operationListener.onFailure(400, e.getMessage());
            return;
        }
        status = response == null ? 304 : 200;
        operationListener.onSuccess(response == null ? new JSONObject() : response);
    }

    @Override
    public int getStatusCode() {
        return status;
    }

    public interface OperationListener {
        void onSuccess(JSONObject response);

        void onFailure(int errorCode, String errorMessage);
    }
}
