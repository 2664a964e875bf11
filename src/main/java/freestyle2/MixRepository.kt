/*
 * Serves the mix list to callers by returning what the shared MixStore singleton already holds, or
 * else by running a fixed chain of SDK steps and then reading the store again. Each step wraps a
 * callback-based SDK call in suspendCancellableCoroutine, so the steps run one after another
 * inside a single suspend call. The callbacks parse JSON into MixStore and resume with true or
 * false. Setup with the stored token runs first, followed by beverages, mixes and favorites. The
 * first false ends the chain with the same 400 failure, so callers cannot tell which step failed.
 */
package freestyle2

import listener.ApiResponseCallback
import listener.ApiResultCallback
import listener.FavoritesListener
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import freestyle.FreestyleSetup
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.login2.LogoutManager
import app.mix.MixStore
import org.json.JSONException
import org.json.JSONObject
import app.sdk.FreestyleSDKManager
import kotlin.coroutines.resume

class MixRepository(private val application: ApplicationEx) : MixSource {

    /**
     * Both objects are process-wide instances, so data loaded here is visible to any other code
     * that uses MixStore.
     */
    private val loader = FreestyleSetup.getInstance()
    private val mixCache = MixStore.getInstance()

    // Returns the cached mixes, or sets up the SDK and syncs every list before returning them.
    override suspend operator fun invoke(): APIResult<out Any?> {

        // An empty store counts as not yet loaded, so an account that really has no mixes repeats
        // the whole setup and sync on every call.
        val cached = mixCache.mixes
        if (cached.isNotEmpty()) {
            return Success(cached)
        }

        val localReady = loadLocalMixes()
        if (!localReady) {
            return Failure(APIError(400, "Freestyle SDK Failed"))
        }

        // The SDK fetches only run after setup reports success, and each one starts only after the
        // previous one has resumed.
        val beveragesSynced = syncMixList()
        if (!beveragesSynced) {
            return Failure(APIError(400, "Freestyle SDK Failed"))
        }
        val ingredientsSynced = syncMixIngredients()
        if (!ingredientsSynced) {
            return Failure(APIError(400, "Freestyle SDK Failed"))
        }
        val detailsSynced = syncMixDetails()
        if (!detailsSynced) {
            return Failure(APIError(400, "Freestyle SDK Failed"))
        }

        // The steps return only a success flag, so the result is read back from the store that
        // their callbacks filled.
        return Success(mixCache.mixes)
    }

    private suspend fun syncMixList(): Boolean = suspendCancellableCoroutine { continuation ->

        val sdk = FreestyleSDKManager.getInstance()

        sdk.fetchBeverages(object : ApiResponseCallback {

            override fun onSuccess(response: JSONObject) {
                try {
                    mixCache.loadBrands(response)
                    // The isActive check stops a second or late callback from resuming the
                    // continuation again, because resuming an already-resumed continuation throws.
                    if (continuation.isActive) continuation.resume(true)
                } catch (e: JSONException) {
                    if (continuation.isActive) continuation.resume(false)

                }
            }

            override fun onFailure(code: Int, errorMessage: String) {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    private suspend fun syncMixDetails(): Boolean = suspendCancellableCoroutine { continuation ->

        val sdk = FreestyleSDKManager.getInstance()

        // The favorites response is parsed into the same store; a JSONException while parsing
        // becomes false.
        sdk.fetchFavorites(object : FavoritesListener {
            override fun onSuccess(response: JSONObject) {
                try {
                    mixCache.loadFavorites(response)
                    continuation.resume(true)
                } catch (e: JSONException) {
                    continuation.resume(false)
                }
            }

            override fun onFailure(code: Int, errorMessage: String) {
                continuation.resume(false)
            }
        })
    }

    private suspend fun syncMixIngredients(): Boolean = suspendCancellableCoroutine { continuation ->

        val sdk = FreestyleSDKManager.getInstance()

        sdk.fetchMixes(object : ApiResultCallback {

            override fun onSuccess(response: JSONObject) {
                try {
                    mixCache.loadMixes(response)
                    if (continuation.isActive) continuation.resume(true)
                } catch (e: JSONException) {
                    if (continuation.isActive) continuation.resume(false)

                }
            }

            override fun onFailure(code: Int, errorMessage: String) {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    private suspend fun loadLocalMixes(): Boolean = suspendCancellableCoroutine { continuation ->

        val credentials = LogoutManager(application).readStoredToken()

        // This coroutine stays suspended until the loader calls one of MixSyncCallback's methods.
        loader.initialize(
            application,
            MixSyncCallback(continuation),
            credentials
        )
    }

    /**
     * Turns the setup listener into a Boolean resume. Failure codes and messages are dropped here,
     * so invoke only ever sees false.
     */
    class MixSyncCallback(private val continuation: CancellableContinuation<Boolean>) :
        FreestyleSetup.SetupListener {

        override fun onSuccess() {
            if (continuation.isActive) continuation.resume(true)
        }

        override fun onFailure(code: Int, message: String?) {
            if (continuation.isActive) continuation.resume(false)
        }
    }
}
