/*
 * Records whether AuthApi found an account for a given ACR value in a process-wide static flag and
 * passes the result to a callback. fetchAccount sets the flag before invoking the callback, so the
 * callback and any later checkHasAccount or getHasAccount read the same result. clearHasAccount
 * resets it to false.
 */
package auth;

import android.content.Context;

import com.microsoft.identity.client.IAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.login.AuthApi;

public final class TokenState {
    /**
     * Static, so INSTANCE and the static accessors share one value; it starts as false.
     */
    public static boolean hasAccount;

    public static final boolean getHasAccount() {
        return hasAccount;
    }

    public static final void setHasAccount(boolean z) {
        hasAccount = z;
    }

    public final boolean checkHasAccount() {
        return hasAccount;
    }

    public final void clearHasAccount() {
        hasAccount = false;
    }

    public final void fetchAccount(Context context, String acrValue, final Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AuthApi.Companion.getInstance().getAccount(acrValue, context, new Function1() {
            @Override
            public Object invoke(Object obj) {
                handleAccount((IAccount) obj);
                return Unit.INSTANCE;
            }

            private final void handleAccount(IAccount account) {
                TokenState tokenState = TokenState.INSTANCE;
                TokenState.setHasAccount(account != null);
                callback.invoke(Boolean.valueOf(TokenState.getHasAccount()));
            }
        });
    }

    public static final TokenState INSTANCE = new TokenState();
}
