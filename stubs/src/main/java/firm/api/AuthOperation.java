package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Freestyle SDK's sign-in request of an app install (see BaseOperation). */
public class AuthOperation extends BaseOperation {
    public final String appId;
    public final String appSecret;
    public final String packageName;
    public final String key;
    public final String externalId;

    public AuthOperation(String appId, String appSecret, String packageName, String key, String externalId,
                         OperationListener listener) {
        super(listener);
        this.appId = appId;
        this.appSecret = appSecret;
        this.packageName = packageName;
        this.key = key;
        this.externalId = externalId;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.authenticate(appId, appSecret, packageName, externalId);
    }
}
