package app.login;

import sk.a_2;

import tk.q_2;

public final class AuthApi$SingletonProvider extends q_2 implements a_2 {
    public static final AuthApi$SingletonProvider INSTANCE = new AuthApi$SingletonProvider();

    public AuthApi$SingletonProvider() {
        super(0);
    }

    /**
     * Hands out the shared AuthApi from AuthApiHolder rather than building one here.
     */
    @Override
    public final AuthApi B() {
        return AuthApi.AuthApiHolder.INSTANCE.getInstance();
    }
}
