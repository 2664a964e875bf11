package ui

import app.deeplink.BaseInjectActivity
import app.di3.NxScreensInjector

/**
 * Base of the later screens' activities (Hilt's view model factory, fields from the graph once a
 * context is available). common.BaseActivity, he.BaseActivity and ui.BaseComposeActivity name it too.
 */
abstract class BaseActivity : BaseInjectActivity() {
    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as NxScreensInjector).injectNxScreen(this)
    }

    /** Called by the onboarding screen when it was opened without starting the onboarding journey; nothing to do here. */
    open fun onOnboardingNotStarted() {}
}
