/*
 * Turns the callback-based quiz calls into suspend functions: each call first waits for a token
 * from AuthManager, then passes it to the matching request on authManager.msManager and resumes
 * with whatever that request hands back.
 */
package quizapi

import auth.AccessTokenRequest
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody
import tornedex.api.TorneDex
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The quiz service of the graph (QuizSurveyApi(auth)): a token from AuthManager, then TorneDex's quiz request; answers with its APIResult. */
class QuizSurveyApi(private val authManager: AuthManager) {
    /**
     * Suspends until the request's callback fires and returns its result untyped, so every caller
     * gets Any?.
     */
    private suspend fun request(call: (TorneDex, String?, (Any?) -> Unit) -> Unit): Any? = suspendCoroutine { continuation ->
        authManager.acquireToken(AccessTokenRequest(1) { token: Any? ->
            call(authManager.msManager, token as String?) { result -> continuation.resume(result) }
        })
    }

    suspend fun getQuizList() = request { api, token, done -> api.getQuizList(token, done) }

    suspend fun getQuiz(quizId: String) = request { api, token, done -> api.getQuiz(quizId, token, done) }

    /**
     * Loads the questions through the getQuizResult request for the same id.
     */
    suspend fun getQuizQuestions(quizId: String) = request { api, token, done -> api.getQuizResult(quizId, token, done) }

    /**
     * Here the token goes before the quiz id.
     */
    suspend fun postQuizAnswers(quizId: String, body: PostSurveyAPIBody) = request { api, token, done -> api.postSurvey(token, quizId, body, done) }
}
