/*
 * Plugs into the Android account framework with an authenticator that does no work. addAccount and
 * confirmCredentials answer null and leave the response untouched. Every token, token-label,
 * credential-update, feature and property-edit request throws UnsupportedOperationException.
 */
package com.sydenex.android.ocrsdk.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

/**
 * The OCR SDK's account authenticator (bound by OCRAuthenticatorService): its sync account carries
 * no credentials, so it holds no tokens, asks for no password and keeps the account as it is.
 */
public class Authenticator extends AbstractAccountAuthenticator {

    public Authenticator(Context context) {
        // The context goes only to the framework base class, and no field of this class keeps it.
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // Returns null with nothing written to the response, and nothing in this method creates an
        // account.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException {
        // Throws instead of returning a bundle, so any caller asking this account type for a token
        // gets the exception rather than a token.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
            throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }
}
