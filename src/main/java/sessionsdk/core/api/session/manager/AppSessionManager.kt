package sessionsdk.core.api.session.manager

import com.sydenex.android.ccnamobileapp.ApplicationEx

/**
 * The earlier home screen's session sync: while an account is signed in, its stored profile is
 * fetched again from the backend (ApplicationEx.refreshUserData).
 */
class AppSessionManager private constructor() {

    fun sync() {
        val application = ApplicationEx.getInstance()
        if (application.isSignedIn()) {
            application.refreshUserData()
        }
    }

    companion object {
        private val INSTANCE = AppSessionManager()

        @JvmStatic
        fun getInstance(): AppSessionManager = INSTANCE
    }
}
