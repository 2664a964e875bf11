package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AuthApi$SingletonProvider extends Lambda implements Function0 {
    public static final AuthApi$SingletonProvider INSTANCE = new AuthApi$SingletonProvider();

    public AuthApi$SingletonProvider() {
        super(0);
    }

    /**
     * Hands out the shared AuthApi from AuthApiHolder rather than building one here.
     */
    @Override
    public final AuthApi invoke() {
        return AuthApi.AuthApiHolder.INSTANCE.getInstance();
    }
}
