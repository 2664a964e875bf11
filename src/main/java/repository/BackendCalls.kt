/*
 * Joins two callbacks into one suspend call: it waits for a token from AuthManager, builds a
 * BackendRequest with it, enqueues that on NetworkManager, and resumes when the request reports an
 * APIResult.
 */
package repository

import app.http.HttpRequest
import app.http.NetworkManager
import auth.AccessTokenRequest
import auth.ApiResultCallback
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Sends a [BackendRequest] with a fresh access token from [authManager] and answers with its result. */
suspend fun <T> AuthManager.send(operationName: String, method: HttpRequest.HttpMethod, path: String, type: Class<T>): APIResult<T> =
    suspendCoroutine { continuation ->
        acquireToken(AccessTokenRequest(1) { token: Any? ->
            val request = BackendRequest(method, path, (token as String?).orEmpty(), type, object : ApiResultCallback {
                // The cast is unchecked: type decides what the parser builds, so T must match it.
                @Suppress("UNCHECKED_CAST")
                override fun onApiResult(apiResult: APIResult<*>) = continuation.resume(apiResult as APIResult<T>)

                // Status codes are ignored here because errors already arrive as a Failure through
                // onApiResult.
                override fun onStatusCode(status: Int) {}
            })
            NetworkManager.getInstance().enqueue(request, operationName)
        })
    }
