package callbacks;

/** The Freestyle SDK's listener.ApiResultCallback under the package the My Freestyle mix list imports it from. */
public interface ApiResultCallback extends listener.ApiResultCallback {
}
