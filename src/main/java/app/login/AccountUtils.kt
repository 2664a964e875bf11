/*
 * Helpers for a sign-in flow: they read custom claims from an identity-library account, check
 * installed packages for a browser that can host Custom Tabs, and show alert and confirm dialogs
 * that cannot be cancelled. The claim readers accept a null account or missing claims and then
 * return false or an empty string.
 */
package app.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.microsoft.identity.client.IAccount
import androidx.browser.customtabs.CustomTabsService

object AccountUtils {

    fun getSocialEmail(account: IAccount?): String {
        // The claim is read as a nullable String, so a null account, null claims map or missing
        // claim all give an empty string.
        return account?.claims?.get("social_email") as String? ?: ""
    }

    fun isChromeInstalled(context: Context): Boolean {
        return try {
            // A NameNotFoundException means the package named here is not installed, which maps to
            // false; flag 0 asks for no extra package details.
            context.packageManager.getPackageInfo("com.android.chrome", 0).applicationInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun hasCustomTabsBrowser(activity: AppCompatActivity): Boolean {
        // Asks the package manager for every service that answers the Custom Tabs connection
        // action; any match with service info counts as a capable browser, whichever package
        // provides it.
        val browsers = activity.packageManager.queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
        for (browser in browsers) {
            if (browser.serviceInfo != null) {
                return true
            }
        }
        return false
    }

    fun isKmsiLocalAccount(account: IAccount?): Boolean {
        val kmsiSelected = account?.claims?.get("kmsi_selected")

        // Both claims must agree: kmsi_selected must read "True" in any letter case and
        // authentication_source must equal local_account_authentication, also ignoring case; e.g.
        // "TRUE" with that source gives true, while "True" with any other source gives false.
        if (kmsiSelected != null) {
            val authSource = account?.claims?.get("authentication_source") as String?
            val value = "True".equals(kmsiSelected as String, ignoreCase = true)
            val isLocalAccount =
                "local_account_authentication".equals(authSource, ignoreCase = true)
            return value && isLocalAccount
        }
        return false
    }

    fun isNewUser(account: IAccount?): Boolean {
        // A missing claim defaults to false, and only a claim equal to Boolean true passes the
        // comparison.
        return (account?.claims?.get("new_user") ?: false) == true
    }

    /**
     * Back press and outside touches cannot close the dialog, so the single button is the only way
     * out; it dismisses first, then forwards the click to the optional listener.
     */
    fun showAlertDialog(context: Context, title: String, message: String, buttonLabel: String, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonLabel) { dialog, i ->
                dialog.dismiss()
                listener?.onClick(dialog, i)
            }
            .create()
            .show()
    }

    /**
     * Both buttons report to the same listener, which tells them apart by the which argument; the
     * dialog closes through the platform's default button handling.
     */
    fun showConfirmDialog(context: Context, title: String, message: String, positiveButtonLabel: String, negativeButtonLabel: String, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonLabel) { dialog, i -> listener?.onClick(dialog, i) }
            .setNegativeButton(negativeButtonLabel) { dialog, i -> listener?.onClick(dialog, i) }
            .create()
            .show()
    }

    fun isIdpDomainMatch(account: IAccount): Boolean {
        val idp = account.claims?.get("idp")
        val alias = account.claims?.get("cds_domain_alias")
        // Maps the cds_domain_alias claim to a domain and compares it with the idp claim, ignoring
        // case; if either claim is missing the result is false without any mapping.
        return idp != null && alias != null && idpToDomain(alias as String).equals(idp as String, ignoreCase = true)
    }

    fun idpToDomain(idp: String): String {
        // Matching is exact and case-sensitive, so only these three upper-case keys map to a
        // domain; any other value, including a lower-case key, gives an empty string.
        return when (idp) {
            "GOOGLE" -> "google.com"
            "FACEBOOK" -> "facebook.com"
            "APPLE" -> "apple.com"
            else -> ""
        }
    }
}
