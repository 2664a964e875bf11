package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

import app.manager.Authenticator;

/** Stand-in for the Freestyle SDK's request for the saved mixes (see BaseOperation). */
public class GetMixesOperation extends BaseOperation {

    public GetMixesOperation(OperationListener listener) {
        super(listener);
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.mixes(Authenticator.getStorageUtils().getAccessToken());
    }
}
