package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Freestyle SDK's request for the member's profile (see BaseOperation). */
public class GetUserOperation extends BaseOperation {
    public final String accessToken;
    public final String externalId;
    public final String locale;

    public GetUserOperation(String accessToken, String externalId, String locale, OperationListener listener) {
        super(listener);
        this.accessToken = accessToken;
        this.externalId = externalId;
        this.locale = locale;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.user(accessToken, locale);
    }
}
