package app.di3

import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.appstate.view.AppStateActivity
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The generated graph as the app starts it: ApplicationEx, an activity and a view model injected from it. */
@RunWith(RobolectricTestRunner::class)
class GraphTest {
    @Test
    fun theAppTheActivityAndTheViewModelComeFromOneGraph() {
        val app = RuntimeEnvironment.getApplication() as ApplicationEx
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // ApplicationEx got the graph's single PushNotifier, and a NotificationHelper of its own
        assertSame(graph.pushNotifierProvider.get(), app.tracker)
        assertNotNull(app.notificationHelper)

        val activity = Robolectric.buildActivity(AppStateActivity::class.java).create().get()
        assertSame(graph.sessionManagerProvider.get(), activity.deviceNotificationStatus)

        // Hilt's view-model factory builds it through the graph; each owner gets its own instance
        val viewModel = ViewModelProvider(activity)[OnBoardingViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(activity)[OnBoardingViewModel::class.java])
        assertNotSame(viewModel, ViewModelProvider(Robolectric.buildActivity(AppStateActivity::class.java).create().get())[OnBoardingViewModel::class.java])
    }
}
