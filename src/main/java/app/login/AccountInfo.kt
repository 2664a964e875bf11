package app.login

import com.microsoft.identity.client.IAccount

/**
 * How a B2C account signed in, as the backend's postAuth and the stored preferences need it:
 * "social" with the identity provider of its idp claim (e.g. "google.com"), else "local"; and its
 * subject. A null account gives a local account with no subject.
 */
class AccountInfo(account: IAccount?) {
    val providerName: String? = account?.claims?.get("idp") as String?
    val authType: String = if (providerName.isNullOrEmpty()) "local" else "social"
    val sub: String? = account?.claims?.get("sub") as String? ?: account?.id
}
