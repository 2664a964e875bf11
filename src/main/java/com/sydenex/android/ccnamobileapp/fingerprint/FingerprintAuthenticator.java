package com.sydenex.android.ccnamobileapp.fingerprint;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * The key that guards the stored credentials: an AES key in the Android key store that opens only
 * after a fingerprint. getInstance() throws where the device has no key store.
 */
public final class FingerprintAuthenticator {
    private static final String KEY_NAME = "fingerprint_sign_in";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
            + KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private static FingerprintAuthenticator instance;

    private final KeyStore keyStore;
    private Cipher cipher;

    private FingerprintAuthenticator() throws Exception {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
    }

    public static synchronized FingerprintAuthenticator getInstance() {
        if (instance == null) {
            try {
                instance = new FingerprintAuthenticator();
            } catch (Exception e) {
                throw new IllegalStateException("no key store", e);
            }
        }
        return instance;
    }

    /** Makes a new key and a cipher that encrypts with it once a fingerprint opens it. */
    public void prepare() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        SecretKey key = generator.generateKey();
        cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
    }

    /** The encrypting cipher of the last prepare(), or null. */
    public Cipher getCipher() {
        return cipher;
    }

    /** A cipher that decrypts the credentials stored with this vector, or null when the key is gone or no longer valid. */
    public Cipher createCipher(byte[] iv) {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key == null) {
                return null;
            }
            Cipher decrypt = Cipher.getInstance(TRANSFORMATION);
            decrypt.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            return decrypt;
        } catch (Exception e) {
            return null;
        }
    }
}
