/*
 * Adapts a Kotlin function into a TokenRequestCallback. onTokenReceived passes the token, which
 * may be null, straight to the function. The fixed request code lets AuthManager choose between
 * logging out and delivering null.
 */
package auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenRequest implements TokenRequestCallback {

    public final int requestCode;

    public final Function1 onAccessToken;

    public AccessTokenRequest(int requestCode, Function1 onAccessToken) {
        Intrinsics.checkNotNullParameter(onAccessToken, "onAccessToken");
        this.requestCode = requestCode;
        this.onAccessToken = onAccessToken;
    }

    @Override
    public void onTokenReceived(String token) {
        onAccessToken.invoke(token);
    }

    @Override
    public int getRequestCode() {
        return this.requestCode;
    }
}
