package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

import app.manager.Authenticator;

/** Stand-in for the Freestyle SDK's request for the favourite drinks (see BaseOperation). */
public class GetFavoritesOperation extends BaseOperation {

    public GetFavoritesOperation(OperationListener listener) {
        super(listener);
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.favorites(Authenticator.getStorageUtils().getAccessToken());
    }
}
