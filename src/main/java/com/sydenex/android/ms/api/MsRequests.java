package com.sydenex.android.ms.api;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import app.http.NetworkManager;
import auth.AccessTokenRequest;
import auth.AuthManager;
import kotlin.Unit;
import network.operation.BaseOperation;

/**
 * Sends one of the earlier generation's backend requests for the signed-in account: the account's
 * access token first (the app's AuthManager), then the request on the app's request queue, with
 * the sign-in service's handling of a refused token. Without a token the request is not sent.
 */
final class MsRequests {
    interface Factory {
        BaseOperation create(String accessToken);
    }

    private MsRequests() {
    }

    static void send(ApplicationEx application, Factory factory, Runnable noToken) {
        AuthManager auth = application.getApiManager();
        auth.acquireToken(new AccessTokenRequest(1, token -> {
            String accessToken = (String) token;
            if (accessToken == null || accessToken.trim().isEmpty()) {
                noToken.run();
                return Unit.INSTANCE;
            }
            BaseOperation request = factory.create(accessToken);
            request.setErrorHandler(auth.new ErrorHandler());
            NetworkManager.getInstance().enqueue(request, request.getRequestName());
            return Unit.INSTANCE;
        }));
    }
}
