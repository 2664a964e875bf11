package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Freestyle SDK's dispenser search (see BaseOperation). */
public class GetLocationsOperation extends BaseOperation {
    public final JSONObject params;

    public GetLocationsOperation(JSONObject params, OperationListener listener) {
        super(listener);
        this.params = params;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.locations(params);
    }
}
