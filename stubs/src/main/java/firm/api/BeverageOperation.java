package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Freestyle SDK's beverage list request (see BaseOperation): status 304 when the
 * caller's version is current, and the list's version as its ETag.
 */
public class BeverageOperation extends BaseOperation {
    public final String accessToken;
    public final String externalId;
    public final String version;
    public String etag = "";

    public BeverageOperation(String accessToken, String externalId, String version, OperationListener listener) {
        super(listener);
        this.accessToken = accessToken;
        this.externalId = externalId;
        this.version = version;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        etag = cloud.beverageVersion();
        return cloud.beverages(accessToken, version);
    }

    public String getEtag() {
        return etag;
    }
}
