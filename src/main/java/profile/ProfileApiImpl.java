/*
 * Fetches ZipCode data for an id by first obtaining an access token and then calling the ms
 * manager's stores request with it. The caller's continuation is wrapped in a SafeContinuation,
 * which ServiceResultHandler resumes when getStores reports. fetchProfile returns the suspension
 * marker unless that already happened synchronously.
 */
package profile;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode;

import auth.AccessTokenRequest;
import auth.AuthManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProfileApiImpl implements ProfileApi {
    private final AuthManager apiManager;

    public ProfileApiImpl(AuthManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }

    @Override
    public Object fetchProfile(final String id, @NotNull Continuation<? super APIResult<ZipCode>> continuation) {
        final SafeContinuation safe = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        final Continuation resumeTarget = safe;
        // Request code 2 goes with the token request, and the id is captured from the enclosing
        // call, so each fetch sends its own id.
        this.apiManager.acquireToken(new AccessTokenRequest(2, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String token) {
                fetchWithToken(token);
                return Unit.INSTANCE;
            }

            public final void fetchWithToken(String token) {
                AuthManager authManager;
                authManager = ProfileApiImpl.this.apiManager;
                // The handler resumes resumeTarget with the getStores result, so the returned
                // APIResult is exactly what that call reports.
                authManager.getMsManager().getStores(token, id, new ServiceResultHandler(resumeTarget));
            }
        }));
        // COROUTINE_SUSPENDED means getStores has not reported yet, and any other value is the
        // result it already delivered.
        Object result = safe.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    private static final class ServiceResultHandler extends Lambda<Unit> implements Function1<APIResult<? extends ZipCode>, Unit> {
        private final Continuation<APIResult<ZipCode>> continuation;

        ServiceResultHandler(Continuation<APIResult<ZipCode>> continuation) {
            super(1);
            this.continuation = continuation;
        }

        @Override
        public Unit invoke(APIResult<? extends ZipCode> apiResult) {
            handleResult(apiResult);
            return Unit.INSTANCE;
        }

        private final void handleResult(@NotNull APIResult<? extends ZipCode> apiResult) {
            Intrinsics.checkNotNullParameter(apiResult, "apiResult");
            Continuation<APIResult<ZipCode>> continuation = this.continuation;
            // Resuming a SafeContinuation a second time throws IllegalStateException, so getStores
            // must report only once per request.
            continuation.resumeWith(apiResult);
        }
    }
}
