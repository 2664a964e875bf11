package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Freestyle SDK's request that saves the mixes (see BaseOperation). */
public class PutMixesOperation extends BaseOperation {
    public final String accessToken;
    public final String externalId;
    public final JSONObject mixes;

    public PutMixesOperation(String accessToken, String externalId, JSONObject mixes, OperationListener listener) {
        super(listener);
        this.accessToken = accessToken;
        this.externalId = externalId;
        this.mixes = mixes;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.putMixes(accessToken, mixes);
    }
}
