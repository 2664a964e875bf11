package biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.AppPreferences

/**
 * What a biometric prompt ended with, as the sign-in screen reads it: [BiometricManager]'s
 * BIOMETRIC_ERROR_NONE_ENROLLED (11) when nothing is enrolled, 200 an error, 300 the negative
 * button, 400 cancelled, 500 success, 600 a temporary and 700 a permanent lockout.
 */
data class BioMetricAuthResult(val action: Int)

/**
 * Biometric checks and the prompt for the sign-in screen and the Profile tab's biometric-login
 * switch, over androidx.biometric (strong biometrics only).
 */
class BioMetricHelper(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val callback: (BioMetricAuthResult) -> Unit
) {
    /** BiometricManager.canAuthenticate for strong biometrics: BIOMETRIC_SUCCESS or an error code. */
    val status: Int
        get() = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)

    /** [status] under the name the earlier settings screen calls. */
    fun canAuthenticate(): Int = status

    /**
     * Biometric sign-in is on and usable: the user turned it on and strong biometrics are enrolled.
     * (B2CAuthActivity turns the setting off and asks again until this is false.)
     */
    fun isAvailable(): Boolean = appPreferences.isBiometricLoginEnabled() && status == BiometricManager.BIOMETRIC_SUCCESS

    fun createPrompt(title: String, description: String, negativeText: String): Prompt =
        Prompt(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setDescription(description)
                .setNegativeButtonText(negativeText)
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()
        )

    inner class Prompt(private val info: BiometricPrompt.PromptInfo) {
        /** Nothing enrolled reports 11 at once; otherwise the prompt's outcome reaches the callback. */
        fun show(activity: FragmentActivity) {
            if (status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                callback(BioMetricAuthResult(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED))
                return
            }
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    callback(BioMetricAuthResult(500))
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    callback(BioMetricAuthResult(resultCodeOf(errorCode)))
                }
            }).authenticate(info)
        }
    }

    private fun resultCodeOf(errorCode: Int): Int = when (errorCode) {
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> 300
        BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_CANCELED -> 400
        BiometricPrompt.ERROR_LOCKOUT -> 600
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> 700
        BiometricPrompt.ERROR_NO_BIOMETRICS -> BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        else -> 200
    }
}
