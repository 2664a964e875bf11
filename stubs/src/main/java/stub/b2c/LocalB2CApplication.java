/*
 * Stand-in for the MSAL B2C sign-in service (the tenant's B2C policies and MSAL's browser step):
 * an IMultipleAccountPublicClientApplication that signs in one local test account and never
 * reaches a network. The test account is the first account of the stub backend's data file
 * (stubs/backend/backend-data.json); each sign-in or silent refresh gets a fresh access token from
 * the stub backend (StubBackend.issueToken), so the backend accepts it. Install it with
 * LocalB2CApplication.install(context) before the app first uses app.login.AuthApi.
 */
package stub.b2c;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.AcquireTokenSilentParameters;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PoPAuthenticationScheme;
import com.microsoft.identity.client.PublicClientApplicationConfiguration;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.claims.ClaimsRequest;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.login.AuthApi;
import stubs.backend.StubBackend;

public final class LocalB2CApplication implements IMultipleAccountPublicClientApplication {
    /** The test account's e-mail (also its subject) and name, from the stub backend's data. */
    public static final String TEST_EMAIL;
    public static final String TEST_NAME;
    /**
     * MSAL takes a token's expiry from the token service's response; here every result expires one
     * hour after it is issued.
     */
    private static final long TOKEN_LIFETIME_MS = 3600_000L;

    static {
        try (InputStream in = StubBackend.class.getResourceAsStream("backend-data.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject account = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8))
                    .getJSONArray("accounts").getJSONObject(0);
            JSONObject profile = account.getJSONObject("profile");
            TEST_EMAIL = account.getString("email");
            TEST_NAME = profile.optString("firstName") + " " + profile.optString("lastName");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stub backend data unreadable", e);
        }
    }
    private static final String TENANT = "YOUR_TENANT_ID";

    private final SharedPreferences store;
    private final Handler main = new Handler(Looper.getMainLooper());

    public LocalB2CApplication(Context context) {
        // the signed-in account and its policy survive a restart, as MSAL's token cache does
        store = context.getApplicationContext().getSharedPreferences("local_b2c_service", Context.MODE_PRIVATE);
    }

    /** Makes this the application AuthApi uses. */
    public static LocalB2CApplication install(Context context) {
        LocalB2CApplication app = new LocalB2CApplication(context);
        AuthApi.setApplication(app);
        return app;
    }

    /** The policy name of a B2C authority ".../tfp/<tenant>/<policy>/", lower case as B2C's acr claim. */
    static String policyOf(String authority) {
        if (authority == null) {
            return null;
        }
        String trimmed = authority.endsWith("/") ? authority.substring(0, authority.length() - 1) : authority;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1).toLowerCase();
    }

    private LocalAccount signedIn() {
        String policy = store.getString("policy", null);
        return policy == null ? null : new LocalAccount(policy);
    }

    private IAuthenticationResult issueToken(LocalAccount account, String[] scopes) {
        return new LocalResult(StubBackend.start().issueToken(TEST_EMAIL), account, scopes,
                new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
    }

    @Override
    public void getAccounts(IPublicClientApplication.LoadAccountsCallback callback) {
        List<IAccount> accounts = new ArrayList<>();
        LocalAccount account = signedIn();
        if (account != null) {
            accounts.add(account);
        }
        main.post(() -> callback.onTaskCompleted(accounts));
    }

    @Override
    public void removeAccount(IAccount account, IMultipleAccountPublicClientApplication.RemoveAccountCallback callback) {
        LocalAccount current = signedIn();
        if (current != null && current.getId().equals(account.getId())) {
            store.edit().remove("policy").apply();
        }
        main.post(callback::onRemoved);
    }

    /**
     * The browser step: a dialog on the calling activity offers to sign in the test account with
     * the requested policy, or to cancel.
     */
    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        // Unlike MSAL, no browser or web view opens here. Of the parameters, only the activity,
        // callback, authority and scopes are read; any login hint, prompt or extra query
        // parameters are ignored.
        Activity activity = parameters.getActivity();
        AuthenticationCallback callback = parameters.getCallback();
        String policy = policyOf(parameters.getAuthority());
        String[] scopes = parameters.getScopes().toArray(new String[0]);
        main.post(() -> new AlertDialog.Builder(activity)
                .setTitle("Local B2C service: " + policy)
                .setMessage(TEST_NAME + " <" + TEST_EMAIL + ">")
                .setPositiveButton("Continue", (dialog, which) -> {
                    store.edit().putString("policy", policy).apply();
                    callback.onSuccess(issueToken(new LocalAccount(policy), scopes));
                })
                .setNegativeButton("Cancel", (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show());
    }

    /**
     * Unlike MSAL, no token cache is consulted and the authority argument is ignored: each call
     * for the signed-in account issues a brand new token, and the scopes are only echoed back.
     */
    @Override
    public void acquireTokenSilentAsync(String[] scopes, IAccount account, String authority, SilentAuthenticationCallback callback) {
        LocalAccount current = signedIn();
        if (current == null || !current.getId().equals(account.getId())) {
            main.post(() -> callback.onError(new MsalUiRequiredException(MsalUiRequiredException.NO_ACCOUNT_FOUND, "No signed-in account")));
        } else {
            IAuthenticationResult result = issueToken(current, scopes);
            main.post(() -> callback.onSuccess(result));
        }
    }

    /** The test account as signed in with a policy. */
    static final class LocalAccount implements IAccount {
        private final String policy;

        LocalAccount(String policy) {
            this.policy = policy;
        }

        @Override
        public String getId() {
            return TEST_EMAIL;
        }

        @Override
        public String getAuthority() {
            return "https://login.b2c.example/tfp/" + TENANT + "/" + policy + "/";
        }

        @Override
        public String getIdToken() {
            // Always null in this stub, whereas MSAL's IAccount gives the account's raw ID token.
            return null;
        }

        @Override
        public Map<String, ?> getClaims() {
            // MSAL reads claims out of the ID token; here they are built from the data file's
            // account and the policy, so only these four are present.
            Map<String, Object> claims = new HashMap<>();
            claims.put("sub", TEST_EMAIL);
            claims.put("acr", policy);
            claims.put("name", TEST_NAME);
            claims.put("social_email", TEST_EMAIL);
            return claims;
        }

        @Override
        public String getUsername() {
            return TEST_EMAIL;
        }

        @Override
        public String getTenantId() {
            return TENANT;
        }
    }

    static final class LocalResult implements IAuthenticationResult {
        private final String token;
        private final IAccount account;
        private final String[] scopes;
        private final Date expiresOn;

        LocalResult(String token, IAccount account, String[] scopes, Date expiresOn) {
            this.token = token;
            this.account = account;
            this.scopes = scopes;
            this.expiresOn = expiresOn;
        }

        @Override
        public String getAccessToken() {
            return token;
        }

        @Override
        public String getAuthorizationHeader() {
            return "Bearer " + token;
        }

        @Override
        public String getAuthenticationScheme() {
            return "Bearer";
        }

        @Override
        public Date getExpiresOn() {
            return expiresOn;
        }

        @Override
        public String getTenantId() {
            return TENANT;
        }

        @Override
        public IAccount getAccount() {
            return account;
        }

        @Override
        public String[] getScope() {
            return scopes;
        }

        @Override
        public UUID getCorrelationId() {
            // Always null here, whereas MSAL's results carry the request's correlation id.
            return null;
        }
    }

    // The rest of MSAL's interface is never called by the app.

    private static UnsupportedOperationException notUsed() {
        // MSAL implements each member that returns this; in this stub, calling any of them throws
        // UnsupportedOperationException instead.
        return new UnsupportedOperationException("not used by the app; the local B2C service does not offer it");
    }

    @Override
    public List<IAccount> getAccounts() {
        throw notUsed();
    }

    @Override
    public void getAccount(String identifier, IMultipleAccountPublicClientApplication.GetAccountCallback callback) {
        throw notUsed();
    }

    @Override
    public IAccount getAccount(String identifier) {
        throw notUsed();
    }

    @Override
    public boolean removeAccount(IAccount account) {
        throw notUsed();
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, String loginHint, AuthenticationCallback callback) {
        throw notUsed();
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        throw notUsed();
    }

    @Override
    public IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters) {
        throw notUsed();
    }

    @Override
    public IAuthenticationResult acquireTokenSilent(String[] scopes, IAccount account, String authority) {
        throw notUsed();
    }

    @Override
    public void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters) {
        throw notUsed();
    }

    @Override
    public void acquireTokenWithDeviceCode(List<String> scopes, IPublicClientApplication.DeviceCodeFlowCallback callback, ClaimsRequest claims, UUID correlationId) {
        throw notUsed();
    }

    @Override
    public void acquireTokenWithDeviceCode(List<String> scopes, IPublicClientApplication.DeviceCodeFlowCallback callback) {
        throw notUsed();
    }

    @Override
    public void acquireTokenWithDeviceCode(String[] scopes, IPublicClientApplication.DeviceCodeFlowCallback callback) {
        throw notUsed();
    }

    @Override
    public PublicClientApplicationConfiguration getConfiguration() {
        throw notUsed();
    }

    @Override
    public boolean isSharedDevice() {
        // Fixed false here, whereas MSAL reports whether the device is in shared device mode.
        return false;
    }

    @Override
    public boolean isQRPinAvailable() {
        // Fixed false here, whereas MSAL reports whether QR code and PIN sign-in is available.
        return false;
    }

    @Override
    public String generateSignedHttpRequest(IAccount account, PoPAuthenticationScheme scheme) {
        throw notUsed();
    }

    @Override
    public void generateSignedHttpRequest(IAccount account, PoPAuthenticationScheme scheme, IPublicClientApplication.SignedHttpRequestRequestCallback callback) {
        throw notUsed();
    }
}
