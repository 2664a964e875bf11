package sdk.core.api.data.callback;

/** A redemption's outcome ({@link sdk.core.client.network.callback.RedemptionCallback}) under the package its callers import it from. */
public interface RedemptionCallback extends sdk.core.client.network.callback.RedemptionCallback {
}
