package surveyapi

import auth.AccessTokenRequest
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The survey service of the graph (SurveyApi(auth)): a token from AuthManager, then TorneDex's survey request; answers with the APIResult. */
class SurveyApi(private val authManager: AuthManager) {
    suspend fun postSurvey(type: String, body: PostSurveyAPIBody): Any? = suspendCoroutine { continuation ->
        authManager.acquireToken(AccessTokenRequest(1) { token: Any? ->
            authManager.msManager.submitSurvey(token as String?, type, body) { result: Any? -> continuation.resume(result) }
        })
    }

    /** The survey of [type] (the next open one for ""), with the account's saved answers. */
    suspend fun getSurvey(type: String): Any? = suspendCoroutine { continuation ->
        authManager.acquireToken(AccessTokenRequest(1) { token: Any? ->
            authManager.msManager.getSurveyList(token as String?, type) { result: Any? -> continuation.resume(result) }
        })
    }
}
