package callbacks;

/** The Freestyle SDK's listener.ApiStringCallback under the package the My Freestyle mix list imports it from. */
public interface ApiStringCallback extends listener.ApiStringCallback {
}
