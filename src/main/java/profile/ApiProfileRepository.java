/*
 * Turns callback-based profile and token services into suspending calls that return APIResult
 * values. refreshProfile, getCurrentUser and updateUser each wrap the caller's continuation in a
 * SafeContinuation and start a callback-driven request. Each then returns either the suspension
 * marker or a result that was already delivered. The nested handler and listener classes hold that
 * SafeContinuation and resume it once, with a Success or Failure or with the APIResult the avatar
 * service passes. getCurrentUser and updateUser go through ProfileManager, while refreshProfile
 * first obtains an access token from AuthManager and then calls its ms manager directly.
 */
package profile;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar;

import java.util.List;

import auth.AccessTokenRequest;
import auth.AuthManager;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data abstraction operations for the profile.
 */
public final class ApiProfileRepository implements ProfileRepository {
    /**
     * Supplies the access tokens and the ms manager that refreshProfile uses for the avatar
     * request.
     */
    private final AuthManager apiManager;
    @NotNull
    private final ProfileManager profileManager;

    public ApiProfileRepository(@NotNull ProfileManager profileManager, AuthManager apiManager) {
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.profileManager = profileManager;
        this.apiManager = apiManager;
    }

    /**
     * Refreshes the user's profile from the server.
     */
    @Override
    public Object refreshProfile(@NotNull Continuation<? super APIResult<List<ProfileAvatar>>> completion) {
        // Intercepting keeps the resumption on the caller's dispatcher, and the SafeContinuation
        // lets getOrThrow tell whether the callback already ran before this method returns.
        final SafeContinuation safe = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
        final Continuation continuation = (Continuation) safe;

        // Request code 1 is passed with the token callback, which then issues the avatar request
        // with the token it receives.
        apiManager.acquireToken(new AccessTokenRequest(1, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String token) {
                fetchWithToken(token);
                return Unit.INSTANCE;
            }

            public final void fetchWithToken(String token) {
                // The handler resumes the suspended caller with the APIResult that getAvatar
                // reports, so the caller's value comes entirely from that call.
                apiManager.getMsManager().getAvatar(token, new ApiResultHandler(continuation));
            }
        }));

        // Returns COROUTINE_SUSPENDED when no callback has resumed the continuation yet, or the
        // delivered value if the callback ran synchronously inside the token request.
        Object result = safe.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Reported to debug probes only when actually suspending, since a synchronous result
            // needs no probe.
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Override
    public Object isTraditionalSignin(@NotNull Continuation<? super APIResult<Boolean>> completion) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object getCurrentUser(@NotNull Continuation<? super APIResult<User>> completion) {
        final SafeContinuation safe = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
        final Continuation continuation = (Continuation) safe;

        // ProfileManager posts both outcomes to the main looper before calling this listener,
        // which resumes with Success of the user re-read from storage or with a Failure.
        profileManager.fetchProfile(new FetchProfileListener(continuation));

        Object result = safe.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Override
    public Object isRegistered(@NotNull Continuation<? super APIResult<Boolean>> completion) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object updateUser(@NotNull User user, @NotNull Continuation<? super APIResult<Boolean>> completion) {
        final SafeContinuation safe = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion));
        final Continuation continuation = (Continuation) safe;

        // ProfileManager stores the user locally before calling onSuccess, and the listener maps
        // the outcome to Success(true) or to a Failure carrying the error code.
        profileManager.updateProfile(user, new UpdateResultListener(continuation));

        Object result = safe.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    @Override
    public Object setSessionFlag(boolean b, @NotNull Continuation<? super APIResult<Boolean>> completion) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * High order function used to simplify call back handling.
     */
    private static final class ApiResultHandler extends Lambda<Unit> implements Function1<APIResult<?>, Unit> {
        /**
         * A SafeContinuation allows a single resume, so a second invocation of this handler would
         * throw IllegalStateException.
         */
        private final Continuation<?> continuation;

        ApiResultHandler(Continuation<?> continuation) {
            // Arity 1 matches the single APIResult argument of invoke.
            super(1);
            this.continuation = continuation;
        }

        @Override
        public Unit invoke(APIResult<?> apiResult) {
            handleResult(apiResult);
            return Unit.INSTANCE;
        }

        /**
         * Simply maps the callback to the continuation.
         */
        private void handleResult(@NotNull APIResult<?> apiResult) {
            Intrinsics.checkNotNullParameter(apiResult, "apiResult");
            Continuation<?> cont = continuation;
            // The APIResult itself becomes the value the suspended caller receives, whether it is
            // a Success or a Failure.
            cont.resumeWith(apiResult);
        }
    }

    /**
     * Forwards fetch profile callback to result continuation.
     */
    private static final class FetchProfileListener implements ProfileManager.ProfileListener {
        private final Continuation<APIResult<User>> continuation;

        FetchProfileListener(Continuation<APIResult<User>> continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onSuccess(@Nullable User user) {
            Continuation continuation = this.continuation;
            // user may be null, because ProfileManager passes the result of loadUser, which
            // returns null when nothing is stored or parsing fails.
            continuation.resumeWith(new Success(user));
        }

        @Override
        public void onFailure() {
            Continuation continuation = this.continuation;
            // onFailure carries no code or message, so every fetch failure reaches the caller in
            // the same form, with an error code of 0.
            continuation.resumeWith(new Failure(new APIError(0, null, 3, null)));
        }
    }

    /**
     * Forwards update user callback to result continuation.
     */
    private static final class UpdateResultListener implements ProfileManager.UpdateProfileListener {
        private final Continuation<APIResult<Boolean>> continuation;

        public UpdateResultListener(Continuation<APIResult<Boolean>> continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onSuccess() {
            Continuation continuation = this.continuation;
            continuation.resumeWith(new Success(Boolean.TRUE));
        }

        @Override
        public void onError(int errorCode) {
            Continuation continuation = this.continuation;
            // errorCode is the statusCode parsed from the service's JSON error message when
            // present, otherwise the raw code. It is -1 when no token was obtained, because an
            // empty message fails to parse.
            continuation.resumeWith(new Failure(new APIError(errorCode, "")));
        }
    }
}
