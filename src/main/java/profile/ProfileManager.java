package profile;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback2.TokenCallback;
import app.callback2.UserCallback;
import app.secureprefs.SecuredSharedPrefManager;
import auth.TokenRequestCallback;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class responsible for user profile management.
 */
public final class ProfileManager {

    /**
     * Application instance.
     */
    @NonNull
    private final ApplicationEx application;

    /**
     * User's storage.
     */
    @NonNull
    private final SecuredSharedPrefManager storage;

    /**
     * The main handler.
     */
    @NonNull
    private final Handler mainHandler;

    /**
     * Constructor.
     *
     * @param application Application context.
     */
    public ProfileManager(@NonNull ApplicationEx application) {
        this.application = application;
        // Storage is created once here, so every load and store in this manager goes through the
        // same instance.
        storage = new SecuredSharedPrefManager(application);
        // Bound to the main looper, so listener callbacks always run on the main thread, whatever
        // thread the network callbacks arrive on.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * @return Logged in User.
     */
    @Nullable
    public User getUser() {
        // Reads and parses storage on every call; no copy of the user is kept in memory.
        return loadUser();
    }

    /**
     * Fetches the user information from server.
     *
     * @param listener Callback to get run when operation finishes.
     */
    public void fetchProfile(@NonNull ProfileListener listener) {
        UserResponseCallback callback = new UserResponseCallback(listener);
        // Two steps: the token is acquired first, then ProfileFetchCallback issues the request,
        // and UserResponseCallback delivers the result.
        application.getApiManager().acquireToken(new ProfileFetchCallback(callback));
    }

    /**
     * @return Application instance
     */
    @NonNull
    public ApplicationEx getApplication() {
        return application;
    }

    /**
     * Retrieves the saved user information.
     *
     * @return The saved {@link User} or null if it is not present.
     */
    @Nullable
    public User loadUser() {
        User user = null;
        try {
            // Any parse failure, such as corrupt stored JSON, is swallowed and yields null instead
            // of throwing.
            user = new Gson().fromJson(storage.getStringWithDefault("CCNAMOBILE_USER_PROFILE", ""), User.class);
        } catch (Exception e) {
            // Ignored
        }
        return user;
    }

    /**
     * Clears the saved user information.
     */
    public void clearUser() {
        // Clears by overwriting the value with an empty string; the key itself stays in storage.
        storage.putString("CCNAMOBILE_USER_PROFILE", "");
    }

    /**
     * Saves the user information.
     */
    public void storeUser(@NonNull User user) {
        try {
            // If serialization fails, the exception is swallowed and the previously stored value
            // is left unchanged.
            storage.putString("CCNAMOBILE_USER_PROFILE", new Gson().toJson(user));
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * Sends the updated user information to the server.
     * @param user User information to send.
     * @param updateProfileListener Callback to get run when operation finishes.
     */
    public void updateProfile(@NonNull final User user, @NonNull final UpdateProfileListener updateProfileListener) {
        // UpdateCallback receives the outcome of postProfile; UpdateRequestCallback runs once the
        // token arrives. The user is stored locally only on success.
        UpdateCallback callback = new UpdateCallback(user, updateProfileListener);
        UpdateRequestCallback requestCallback = new UpdateRequestCallback(user,callback);
        application.getApiManager().acquireToken(requestCallback);
    }

    /**
     * Callback to handle responses from service.
     */
    public final class UserResponseCallback implements UserCallback {

        /**
         * Profile completion callback.
         */
        @Nullable
        private final ProfileListener listener;

        /**
         * Constructor.
         *
         * @param listener Profile completion callback, nullable.
         */
        public UserResponseCallback(@Nullable ProfileListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            // Posted to the main thread. With a null listener the failure is silently dropped.
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onFailure();
                }
            });
        }

        @Override
        public void onStatusCode(int code) {
            // Nothing to do
        }

        @Override
        public void onUserLoaded(@Nullable User user) {
            mainHandler.post(() -> {
                if (listener != null) {
                    // Stores the user only when a listener exists. The listener then gets the
                    // value reread from storage, which can differ from user if storing failed.
                    storeUser(user);
                    listener.onSuccess(loadUser());
                }
            });
        }
    }

    /**
     * Callback to handle responses from service.
     */
    public final class ProfileFetchCallback implements TokenRequestCallback {

        /**
         * User request callback.
         */
        private final UserCallback callback;

        /**
         * Constructor.
         *
         * @param callback User request callback.
         */
        public ProfileFetchCallback(UserCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getRequestCode() {
            // Fixed request code 2, the same value UpdateRequestCallback uses.
            return 2;
        }

        @Override
        public void onTokenReceived(@Nullable String accessToken) {
            // A null token is reported to callback as an error, and the profile request is not made.
            if (accessToken == null) {
                callback.onError(-1, "");
                return;
            }
            Intrinsics.checkNotNull(accessToken);
            application.getApiManager().getMsManager().getProfile(accessToken, callback);
        }
    }

    /**
     * Update request callback
     */
    public final class UpdateCallback implements TokenCallback {

        /**
         * Update completion callback.
         */
        @Nullable
        private final UpdateProfileListener listener;
        private final User user;
        /**
         * Constructor.
         * @param user User information that is being sent.
         * @param updateProfileListener Update completion callback, nullable.
         */
        public UpdateCallback(@NonNull final User user, @Nullable final UpdateProfileListener updateProfileListener) {
            this.listener =updateProfileListener;
            this.user = user;
        }

        @Override
        public void onError(int code, String message) {
            int errorCode = code;

            // Get error code from descriptions
            try {
                JSONObject object = new JSONObject(message);
                if (object.has("statusCode")) {
                    errorCode = object.getInt("statusCode");
                }
            } catch (JSONException e) {
                // Ignored
            }

            // Effectively final copy so the lambda can capture it.
            int finalErrorCode = errorCode;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onError(finalErrorCode);
                }
            });
        }

        @Override
        public void onTokenReceived(String token) {
            mainHandler.post(() -> {
                if (listener != null) {
                    // Receiving a token from postProfile counts as success: the sent user is
                    // stored locally, then the listener is told. Nothing is stored without a
                    // listener.
                    storeUser(user);
                    listener.onSuccess();
                }
            });
        }

        @Override
        public void onStatusCode(int code) {
            // Nothing to do
        }
    }

    public final class UpdateRequestCallback implements TokenRequestCallback {
        private final User user;
        private final TokenCallback callback;

        public UpdateRequestCallback(@NonNull User user, TokenCallback callback) {
            this.user = user;
            this.callback = callback;
        }
        @Override
        public int getRequestCode() {
            return 2;
        }

        @Override
        public void onTokenReceived(@Nullable String accessToken) {
            // With a null token nothing is posted, and the error is reported to callback.
            if (accessToken != null)
                application.getApiManager().getMsManager().postProfile(accessToken, user,
                    callback);
            else
                callback.onError(-1, "");
        }
    }

    /**
     * Simple call back to get notified when profile operation finishes.
     */
    public interface ProfileListener {

        /**
         * Called when operation succeeds.
         *
         * @param user User information.
         */
        void onSuccess(@Nullable User user);

        /**
         * Called when operation fails.
         */
        void onFailure();
    }

    /**
     * Simple call back to get notified when update profile operation finishes.
     */
    public interface UpdateProfileListener {
        /**
         * Called when operation succeeds.
         */
        void onSuccess();

        /**
         * Called when operation fails.
         */
        void onError(int errorCode);
    }
}
