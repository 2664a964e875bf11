package app.login

import android.app.Activity
import android.content.Context
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import java.util.AbstractMap
import res.R

/**
 * Client of the B2C sign-in service: one MSAL multiple-account application, created on first use
 * from res/raw/auth_config_b2c.json (or handed in through setApplication) and shared by the
 * process. Policies are B2C authorities; an account's tfp (or acr) claim names the policy it
 * signed in with.
 */
class AuthApi private constructor() {

    enum class ApiState { SUCCESS, FAILURE }

    /**
     * One answer of the sign-in service. policy is the authority the request was made for (null
     * where the callback does not keep it).
     */
    class AuthResponse(
        val policy: String?,
        val action: AuthAction,
        val message: String?,
        val result: IAuthenticationResult?,
        val exception: MsalException?,
    ) {
        enum class AuthAction { ACTION_SUCCESS, ACTION_CANCEL, ACTION_ERROR }
    }

    /** Holds the one instance; the companion hands it out lazily through AuthApi$SingletonProvider. */
    object AuthApiHolder {
        val instance = AuthApi()
    }

    companion object {
        private const val AUTHORITY_BASE = "https://login.b2c.example/tfp/YOUR_TENANT_ID/"
        private const val SIGN_IN_POLICY = "B2C_1A_AccountMerge_SUSI_APP"

        @JvmStatic
        @Volatile
        var application: IMultipleAccountPublicClientApplication? = null

        @Suppress("UNCHECKED_CAST")
        val instance: AuthApi by lazy(`AuthApi$SingletonProvider`.INSTANCE as () -> AuthApi)

        val scopes: Array<String>
            get() = arrayOf("https://login.b2c.example/YOUR_TENANT_ID/plusone/user_impersonation")

        /** The authority of the policy an acr value names; the sign-in policy when there is none. */
        fun buildAuthority(acrValue: String?): String =
            AUTHORITY_BASE + (if (acrValue.isNullOrEmpty()) SIGN_IN_POLICY else acrValue) + "/"

        /** The policy an account signed in with: its tfp claim, else its acr claim. */
        private fun policyOf(account: IAccount): String? =
            (account.claims?.get("tfp") ?: account.claims?.get("acr"))?.toString()

        /** The account whose policy is the hint, given as the policy name or as its authority. */
        @JvmStatic
        fun findAccountByHint(authApi: AuthApi, hint: String, accounts: List<IAccount>): IAccount? =
            accounts.firstOrNull { account ->
                val policy = policyOf(account)
                policy != null && (policy.equals(hint, true) || buildAuthority(policy).equals(hint, true))
            }

        @JvmStatic
        fun getFirstAccount(authApi: AuthApi, accounts: List<IAccount>): IAccount = accounts[0]
    }

    /** Runs onReady with SUCCESS once the application exists, creating it on the first call. */
    private fun withApplication(context: Context, onReady: (ApiState) -> Unit) {
        if (application != null) {
            onReady(ApiState.SUCCESS)
        } else {
            PublicClientApplication.createMultipleAccountPublicClientApplication(
                context.applicationContext, R.raw.auth_config_b2c, `AuthApi$MultiAccountCreatedListener`(onReady)
            )
        }
    }

    /** The cached account that signed in with acrValue's policy (the first one when it is null), or null. */
    fun getAccount(acrValue: String?, context: Context, callback: (IAccount?) -> Unit) {
        withApplication(context) { state ->
            if (state == ApiState.SUCCESS) {
                application!!.getAccounts(`AuthApi$HintAccountLoadCallback`(callback, acrValue, this))
            } else {
                callback(null)
            }
        }
    }

    /** A token for the cached account of the authority, without any UI. */
    fun acquireTokenSilently(context: Context, authority: String, callback: (AuthResponse) -> Unit) {
        withApplication(context) { state ->
            if (state == ApiState.SUCCESS) {
                application!!.getAccounts(`AuthApi$SilentTokenLoadCallback`(authority, callback, this))
            } else {
                callback(AuthResponse(authority, AuthResponse.AuthAction.ACTION_ERROR, null, null, null))
            }
        }
    }

    /** Runs a policy (change e-mail, change password) for the signed-in account; the answer keeps the policy. */
    fun acquireToken(activity: Activity, disableGoogleExchange: Boolean, policy: String, callback: (AuthResponse) -> Unit) {
        withApplication(activity) { state ->
            if (state == ApiState.SUCCESS) {
                application!!.getAccounts(
                    `AuthApi$InteractiveSignInCallback`(policy, callback, this, activity, disableGoogleExchange)
                )
            } else {
                callback(AuthResponse(policy, AuthResponse.AuthAction.ACTION_ERROR, null, null, null))
            }
        }
    }

    /**
     * Signs in or up with a policy. forceLogin asks for the credentials again instead of reusing
     * the service's session.
     */
    fun acquirePolicyToken(
        context: Context,
        activity: Activity,
        forceLogin: Boolean,
        disableGoogleExchange: Boolean,
        policy: String,
        callback: (AuthResponse) -> Unit,
    ) {
        withApplication(context) { state ->
            if (state != ApiState.SUCCESS) {
                callback(AuthResponse(null, AuthResponse.AuthAction.ACTION_ERROR, null, null, null))
                return@withApplication
            }
            val params: List<Map.Entry<String, String>> =
                if (disableGoogleExchange) listOf(AbstractMap.SimpleEntry("disable_provider", "GoogleExchange")) else emptyList()
            val parameters = AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .withScopes(scopes.toList())
                .fromAuthority(policy)
                .withPrompt(if (forceLogin) Prompt.LOGIN else Prompt.SELECT_ACCOUNT)
                .withAuthorizationQueryStringParameters(params)
                .withCallback(`AuthApi$SignInAuthCallback`(callback))
                .build()
            application!!.acquireToken(parameters)
        }
    }

    /** Signs out: removes every cached account, then reports SUCCESS (FAILURE when they can't be read). */
    fun observeApiState(context: Context, callback: (ApiState) -> Unit) {
        withApplication(context) { state ->
            if (state == ApiState.SUCCESS) {
                application!!.getAccounts(`AuthApi$SignOutAccountsCallback`(callback))
            } else {
                callback(state)
            }
        }
    }

    /** Removes every cached account without waiting for the outcome. */
    fun cancelAuthWorkers(context: Context) {
        withApplication(context) { state ->
            if (state == ApiState.SUCCESS) {
                application!!.getAccounts(`AuthApi$ClearAccountsCallback`())
            }
        }
    }
}
