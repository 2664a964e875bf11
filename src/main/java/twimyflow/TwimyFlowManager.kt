package twimyflow

import android.content.Context
import com.sydenex.android.ccnamobileapp.twimy.config.models.TWIMYConfig

/**
 * The TWIMY onboarding flow's state, kept as a TWIMYConfig in the shared preferences file
 * "twimy_config": whether the user came as a TWIMY prospect (a twimy_onboarding deep link), whether
 * the TWIMY experience is on (it is unless turned off) and whether its onboarding has finished.
 */
class TwimyFlowManager(context: Context) {
    private val preferences = context.getSharedPreferences("twimy_config", Context.MODE_PRIVATE)

    fun getConfig() = TWIMYConfig(
        isTWIMYProspect = preferences.getBoolean(PROSPECT, false),
        isTWIMYExpEnabled = preferences.getBoolean(EXPERIENCE_ENABLED, true),
        hasOnboardingFinished = preferences.getBoolean(ONBOARDING_FINISHED, false),
    )

    fun isTwimyEnabled() = getConfig().isTWIMYExpEnabled

    fun isOnboardingFinished() = getConfig().hasOnboardingFinished

    /** Records whether the user is a TWIMY prospect, when that changed. */
    fun updateConfigIfNeeded(isTwimyProspect: Boolean) {
        if (getConfig().isTWIMYProspect != isTwimyProspect) {
            preferences.edit().putBoolean(PROSPECT, isTwimyProspect).apply()
        }
    }

    private companion object {
        const val PROSPECT = "is_twimy_prospect"
        const val EXPERIENCE_ENABLED = "is_twimy_experience_enabled"
        const val ONBOARDING_FINISHED = "has_onboarding_finished"
    }
}
