package contactapi

import app.contactus.ContactUsDataModel
import auth.AccessTokenRequest
import auth.AuthManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The contact-us service of the graph (BrandApi(auth)): a token from AuthManager, then TorneDex's feedback request; answers with its APIResult. */
class BrandApi(private val authManager: AuthManager) {
    suspend fun submitFeedback(body: ContactUsDataModel): Any? = suspendCoroutine { continuation ->
        authManager.acquireToken(AccessTokenRequest(1) { token: Any? ->
            authManager.msManager.submitFeedback(token as String?, body) { result: Any? -> continuation.resume(result) }
        })
    }
}
