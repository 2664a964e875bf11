package app.manager;

import app.freestyle.FreestyleStorage;

/**
 * Reads the stored Freestyle access token and external id and hands them to the operation that
 * needs them.
 */
public class CredentialLoader {

    public void loadCredentials(FreestyleStorage storageUtils, CredentialLoaderListener listener) {
        listener.onCredentialsLoaded(storageUtils.getAccessToken(), storageUtils.getExternalId());
    }

    public interface CredentialLoaderListener {
        void onCredentialsLoaded(String accessToken, String accessExtenalId);
    }
}
