/*
 * Contract for receiving a possibly null access token, tagged by request code.
 */
package auth;

public interface TokenRequestCallback {

    public void onTokenReceived(String token);

    public int getRequestCode();

}
