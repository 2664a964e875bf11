/*
 * Robolectric tests that call the TorneDex client directly against the local stub backend with a
 * token it issued, without going through any screen. await turns a callback call into a blocking
 * one: it hands the call a one-shot function, waits up to ten seconds on a latch and casts the
 * value it received. data also requires that the value is a Success and unwraps it. The TorneDex
 * instance is a singleton shared between tests, so state on the backend (profile, promotion plays,
 * survey answers) can carry over from one test to the next.
 */
package tornedex.api

import app.callback2.AuthCallback
import app.callback2.TokenCallback
import app.callback2.UserCallback
import app.config.Environment
import app.contactus.ContactUsDataModel
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.common.ms.model.AuthResponse
import com.sydenex.android.ccnamobileapp.common.ms.model.User
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode
import com.sydenex.android.ccnamobileapp.explore.models.ExploreAPIResponse
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar
import com.sydenex.android.ccnamobileapp.give.models.CauseDetailAPIResponse
import com.sydenex.android.ccnamobileapp.give.models.GiveFeedAPIResponse
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionResultApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.QuizAllOutcomesApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.RewardDetailsApiResponse
import com.sydenex.android.ccnamobileapp.reward.model.RewardsHomeApiResponse
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend
import survey2.PostSurveyRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app's own requests (through TorneDex) against the local backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class TorneDexBackendTest {
    /**
     * TorneDex is a singleton, so every test uses the same client; startBackend initializes it
     * again each time.
     */
    private val api = TorneDex.getInstance()
    private lateinit var token: String

    @Before
    fun startBackend() {
        // Starts the backend and has it issue a token for a test user, which each call passes as
        // its session.
        token = StubBackend.startForApp().issueToken("test.user@plusone.test")
        api.initialize(RuntimeEnvironment.getApplication(), Environment.PRODUCTION)
        // not the error handler of an AuthManager an earlier test made: it answers a 401 by refreshing the token
        // through the main looper, which these calls don't run
        api.setInterceptor { _, _, _ -> false }
    }

    /**
     * The casting is unchecked. If an error callback hands back an Int where, say, an AuthResponse
     * is expected, the ClassCastException appears where the caller uses the value, not inside
     * await.
     */
    private fun <T> await(call: (Function1<Any?, Unit>) -> Unit): T {
        val latch = CountDownLatch(1)
        var result: Any? = null
        call { result = it; latch.countDown() }
        // Fails if the callback didn't run within ten seconds.
        assertTrue("no answer from the backend", latch.await(10, TimeUnit.SECONDS))
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun <T> data(call: (Function1<Any?, Unit>) -> Unit): T {
        // The value must be an APIResult that is a Success; a Failure fails here and shows its
        // content.
        val result = await<APIResult<*>>(call)
        assertTrue("expected Success, got $result", result is Success<*>)
        @Suppress("UNCHECKED_CAST")
        return (result as Success<*>).data as T
    }

    @Test
    fun signInThenProfileIsKeptAndZipCodesLookedUp() {
        val auth = await<AuthResponse> { done ->
            api.authenticate(token, "traditionalSignin", null, "app", "c1", "android", "splash", "s1", object : AuthCallback {
                override fun onAuthenticated(authResponse: AuthResponse, s: String?) { done(authResponse) }
                override fun onError(errorCode: Int, errorMessage: String?) { done(errorCode) }
                override fun onStatusCode(status: Int) {}
            })
        }
        // The analytics id comes from the backend's sign-in response.
        assertEquals("an-0001", auth.analyticsId)
        val user = await<User> { done -> api.getProfile(token, userCallback(done)) }
        // Keeps the last name, email, birthday, phone and avatar, sets a new first name and
        // address with zip 60601, and clears the city and state.
        val moved = User("Tess", user.lastName, user.email, user.birthday, true, "", "5 Main St", "", "", "60601", user.phoneNumber, user.profileAvatar)
        await<String> { done ->
            api.postProfile(token, moved, object : TokenCallback {
                override fun onTokenReceived(token: String?) { done(token) }
                override fun onError(errorCode: Int, errorMessage: String?) { done(errorMessage) }
                override fun onStatusCode(status: Int) {}
            })
        }
        // Read again after saving, so the checks below cover what the backend stored.
        val saved = await<User> { done -> api.getProfile(token, userCallback(done)) }
        assertEquals("Blue square", data<List<ProfileAvatar>> { api.getAvatar(token, it) }[1].alt)
        // City and state come back filled although they were sent empty, so they are derived from
        // the saved zip code.
        assertEquals("Tess Chicago IL", "${saved.firstName} ${saved.city} ${saved.state}")
        assertEquals("New York", data<ZipCode> { api.getStores(token, "10001", it) }.city)
        // An unknown zip code comes back as a Failure carrying the HTTP status 404.
        assertEquals(404, (await<APIResult<*>> { api.getStores(token, "00000", it) } as Failure<*>).failure.code)
    }

    @Test
    fun feedsCausesAndSurveysShowWhatWasAnswered() {
        assertEquals("Happy Hour", data<ExploreAPIResponse> { api.fetchFeed(false, token, it) }.promotions[0].title)
        assertEquals(2, data<GiveFeedAPIResponse> { api.getGiveFeed(token, it) }.giveFeed.cards.size)
        assertEquals("Park Trust", data<CauseDetailAPIResponse> { api.getCauseDetail(token, "g-2", it) }.partner.name)
        // Submits a single answer to the "preferences" survey, which the feed fetched next has to
        // show as answered.
        assertEquals(true, data<Boolean> { api.submitSurvey(token, "preferences", PostSurveyRequest.fromMap(hashMapOf("q-flavor" to "lemon")), it) })
        // fetchFeed with true includes the surveys and their saved answers.
        val survey = data<ExploreAPIResponse> { api.fetchFeed(true, token, it) }.survey[0]
        assertEquals("Lemon-lime", survey.questions[0].answered[0].label)
        // An empty survey type returns the survey on offer, which here has the id "causes".
        assertEquals("causes", data<SurveyAPIResponse> { api.getSurveyList(token, "", it) }.id)
    }

    @Test
    fun quizAnswersAreScoredIntoAnOutcome() {
        assertEquals(3, data<SurveyAPIResponse> { api.getQuizResult("alterEgo", token, it) }.questions.size)
        // Maps each question to its chosen option, which is scored into one outcome.
        val answers = PostSurveyRequest.fromMap(hashMapOf("q1" to "q1-c", "q2" to "q2-c", "q3" to "q3-a"))
        assertEquals("The Thinker", data<PostQuizApiResponse> { api.postSurvey(token, "alterEgo", answers, it) }.resultTitle)
        assertEquals(3, data<QuizAllOutcomesApiResponse> { api.getQuizList(token, it) }.outcomes.size)
    }

    @Test
    fun everyThirdPromotionPlayWins() {
        // Plays the same promotion three times in a row.
        val results = (1..3).map { data<PromotionResultApiResponse> { cb -> api.playPromotion("p-1", token, cb) }.title }
        // one win in three plays, wherever the promotion's count stood (an earlier test may have played it)
        assertEquals(listOf("Not this time", "Not this time", "You won!"), results.sorted())
    }

    @Test
    fun rewardsFollowPointsAndCodesOpenWithTheSession() {
        // The tier shown for the test user is Silver.
        assertEquals("Silver", data<RewardsHomeApiResponse> { api.getRewards(true, token, it) }.tiering.level)
        // Redeeming returns the reward's details together with its code.
        val reward = data<RewardDetailsApiResponse> { api.redeemReward("r-200", token, it) }
        assertEquals("MOVIE-200-QP7", reward.code.code)
        // A feedback submission returns a ticket reference that contains "FB-".
        val ticket = data<String> { api.submitFeedback(token, ContactUsDataModel(true, "Codes", "Thanks", "phone", "Android", "", "t@u", "T", "U"), it) }
        assertTrue(ticket, ticket.contains("FB-"))
    }

    @Test
    fun missingTokenIsRefusedAsFailure401() {
        // With no token the request is refused, and the refusal comes back as a Failure rather
        // than an exception.
        val result = await<APIResult<*>> { api.fetchRewards(null, it) }
        assertEquals(401, (result as Failure<*>).failure.code)
    }

    /**
     * Hands the loaded user, or the error code on failure, to done; status codes are ignored.
     */
    private fun userCallback(done: (Any?) -> Unit) = object : UserCallback {
        override fun onUserLoaded(user: User?) { done(user) }
        override fun onError(errorCode: Int, errorMessage: String?) { done(errorCode) }
        override fun onStatusCode(status: Int) {}
    }
}
