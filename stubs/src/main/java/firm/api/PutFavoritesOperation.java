package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Freestyle SDK's request that saves the favourite drinks (see BaseOperation). */
public class PutFavoritesOperation extends BaseOperation {
    public final String accessToken;
    public final String externalId;
    public final JSONObject favorites;

    public PutFavoritesOperation(String accessToken, String externalId, JSONObject favorites, OperationListener listener) {
        super(listener);
        this.accessToken = accessToken;
        this.externalId = externalId;
        this.favorites = favorites;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.putFavorites(accessToken, favorites);
    }
}
