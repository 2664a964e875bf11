/*
 * Runs one fingerprint request as a dialog: setCryptoObject must be called before the dialog
 * resumes, onResume starts the sensor with that object, and the inner Callback turns the outcome
 * into calls on the host activity. The mode is fixed by the arguments given to newInstance, and a
 * fresh CancellationSignal made on each resume is cancelled on pause or by the Cancel button.
 */
package com.sydenex.android.ccnamobileapp.fingerprint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.login.LoginCallbacks;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * Asks for a fingerprint. Given e-mail and password (after a password sign-in) it sets fingerprint
 * sign-in up: the fingerprint opens the key, the credentials are encrypted and stored. Without them it
 * signs in: the fingerprint opens the stored credentials, which go to the activity's onAutoLogin as
 * "email|password". The activity hears the outcome as a FingerprintDialogListener.
 */
public class FingerprintDialog extends DialogFragment {
    /** The outcomes of a fingerprint request. */
    public interface FingerprintDialogListener {
        void onFingerprintConfigured();

        void onFingerprintConfigurationFailed();

        void onFingerprintCanceled();

        void onFingerprintHelp();

        void onFingerprintFailed();

        void onFingerprintLockout();
    }

    /**
     * Supplies the cipher, an encrypting one for set-up or a decrypting one for sign-in; without
     * it onResume reports failure at once.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private CancellationSignal cancellation;

    /**
     * Dialogs must be created here, because isSetUp reads the Bundle set below; a null e-mail
     * gives a sign-in dialog.
     */
    public static FingerprintDialog newInstance(String email, String password) {
        FingerprintDialog dialog = new FingerprintDialog();
        Bundle arguments = new Bundle();
        arguments.putString("email", email);
        arguments.putString("password", password);
        dialog.setArguments(arguments);
        return dialog;
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    private boolean isSetUp() {
        return getArguments().getString("email") != null;
    }

    /**
     * The host activity must implement FingerprintDialogListener, and for sign-in also
     * LoginCallbacks.Callback, or the cast throws.
     */
    private FingerprintDialogListener listener() {
        return (FingerprintDialogListener) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.fingerprint_dialog_title)
                .setMessage(R.string.fingerprint_dialog_message)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopListening();
                        listener().onFingerprintCanceled();
                    }
                })
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(android.content.Context.FINGERPRINT_SERVICE);
        // With no sensor service or no cipher there is nothing to authenticate, so the dialog
        // closes and the failure is reported for its mode.
        if (manager == null || cryptoObject == null || cryptoObject.getCipher() == null) {
            dismiss();
            if (isSetUp()) {
                listener().onFingerprintConfigurationFailed();
            } else {
                listener().onFingerprintFailed();
            }
            return;
        }
        cancellation = new CancellationSignal();
        // Flags 0 and a null handler, so the callbacks arrive on the main thread.
        manager.authenticate(cryptoObject, cancellation, 0, new Callback(), null);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    /**
     * Nulling the signal makes a second call, such as Cancel followed by pause, do nothing.
     */
    private void stopListening() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }

    private class Callback extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            dismiss();
            FingerprintStore store = new FingerprintStore(getActivity());
            Cipher cipher = result.getCryptoObject().getCipher();
            try {
                if (isSetUp()) {
                    // The credentials are kept as one "email|password" string so sign-in hands
                    // back a single value; the IV read after doFinal is the one the cipher was
                    // initialised with, which createCipher needs to decrypt.
                    String credentials = getArguments().getString("email") + "|" + getArguments().getString("password");
                    byte[] sealed = cipher.doFinal(credentials.getBytes(StandardCharsets.UTF_8));
                    store.saveCredentials(Base64.encodeToString(cipher.getIV(), Base64.DEFAULT), Base64.encodeToString(sealed, Base64.DEFAULT));
                    listener().onFingerprintConfigured();
                } else {
                    byte[] opened = cipher.doFinal(Base64.decode(store.getStoredCredentials(), Base64.DEFAULT));
                    ((LoginCallbacks.Callback) getActivity()).onAutoLogin(new String(opened, StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                // Any failure to seal, store or open the credentials marks the key invalid, so
                // FingerprintStore.isSetUp() reports false until saveCredentials runs again.
                store.setKeyValid(false);
                if (isSetUp()) {
                    listener().onFingerprintConfigurationFailed();
                } else {
                    listener().onFingerprintFailed();
                }
            }
        }

        @Override
        public void onAuthenticationFailed() {
            // A finger that did not match leaves the dialog open while the sensor keeps listening,
            // so the user can try again.
            listener().onFingerprintFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            listener().onFingerprintHelp();
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Cancellation comes from stopListening, on pause or from the Cancel button, which
            // needs no further report.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                return;
            }
            dismiss();
            // Too many failed tries are reported apart from other errors in both modes; any other
            // error ends set-up as a failure and sign-in as a cancel.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                listener().onFingerprintLockout();
            } else if (isSetUp()) {
                listener().onFingerprintConfigurationFailed();
            } else {
                listener().onFingerprintCanceled();
            }
        }
    }
}
