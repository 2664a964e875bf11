/*
 * Checks that the Freestyle dashboard composable shows the account's saved mix and a sign-in
 * prompt. The test signs in, saves one mix through the SDK manager and waits for its callback,
 * then empties the local mix store. It builds the view model from its repositories and loads the
 * mixes before the screen is composed. The rendered text is read by walking the view tree down to
 * the Compose root and flattening its unmerged semantics tree into strings.
 */
package app.freestyle.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.login2.LogoutManager
import app.mix.MixStore
import app.sdk.FreestyleSDKManager
import app.user.data.UserRepositoryImpl
import auth.AppPreferences
import auth.AuthManager
import cache.Cache
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport
import com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleDashboardUIState
import com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleViewModel
import freestyle2.MixRepository
import listener.ApiStringCallback
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.DefaultProfileRepository
import profile.ProfileApiImpl
import profile.ProfileManager
import tornedex.api.TorneDex

/**
 * The Freestyle tab's dashboard lists the mixes saved on the account (view model made as the graph makes it), and
 * offers sign-in to a signed-out user.
 */
@RunWith(RobolectricTestRunner::class)
class FreestyleDashboardTest {
    /**
     * Depth-first search of the view hierarchy for the first view that is a Compose root. It
     * returns null when no descendant is one, and the caller turns that into a failure with !!.
     */
    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects a node's Text entries and content descriptions, then those of all its descendants
     * in pre-order. A card holding a name and a description therefore yields both strings, in that
     * order.
     */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + n.children.flatMap { texts(it) }

    @Test
    fun dashboardListsTheSavedMixes() {
        val app = RuntimeEnvironment.getApplication() as ApplicationEx
        AppPreferences(app).setFreestyleId("freestyle-member-1")
        FreestyleTestSupport.signIn(app)
        var saved = false
        FreestyleSDKManager.getInstance().updateMixes(JSONObject("""{"mixes":[{"name":"Sunset","id":1,"mixItems":
            [{"bevID":1001,"ratio":50},{"bevID":2002,"ratio":50}]}]}"""), ApiStringCallback { saved = true })
        // Blocks until the updateMixes callback has set saved, so the save has finished before the
        // store is cleared.
        FreestyleTestSupport.waitFor { saved }
        // The store is emptied after the save, so any mix the dashboard shows must come through
        // the view model's load below.
        MixStore.getInstance().clear()
        val profiles = DefaultProfileRepository(ProfileManager(app), LogoutManager(app), AppPreferences(app))
        val viewModel = FreestyleViewModel(Cache(MixRepository(app)), UserRepositoryImpl(profiles, profiles,
            ProfileApiImpl(AuthManager(app, TorneDex.getInstance()))))

        // Loaded before the screen is composed (later recompositions need frames that Robolectric's clock holds back).
        viewModel.loadMixes()
        FreestyleTestSupport.waitFor { viewModel.getUiState().value is FreestyleDashboardUIState.Available }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { FreestyleDashboard(viewModel) }
            FreestyleTestSupport.waitFor { true }
            // A lambda, so each call reads the semantics tree afresh: the assertion message and
            // the check each take their own snapshot.
            val shown = { texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
            // the mix's card reads as one button: its name, then the drinks it contains
            assertTrue(shown().toString(), shown().containsAll(listOf("Sunset\nSaved mix containing Cola\nOrange", "SCAN TO POUR  ",
                "To make additional mixes, sign up or sign in.")))
        }
    }
}
