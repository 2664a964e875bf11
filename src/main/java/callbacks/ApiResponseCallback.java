package callbacks;

/** The Freestyle SDK's listener.ApiResponseCallback under the package the My Freestyle mix list imports it from. */
public interface ApiResponseCallback extends listener.ApiResponseCallback {
}
