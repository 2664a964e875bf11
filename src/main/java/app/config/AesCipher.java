package app.config;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session encryption of values the rewards service exchanges: AES-128/CBC with a key made from the
 * SHA-256 of the signed-in user's access token, a random IV before the cipher text, Base64.
 */
public final class AesCipher {
    public static final Companion Companion = new Companion();
    private static final AesCipher cipher = new AesCipher();
    private final SecureRandom random = new SecureRandom();

    /** Encrypts the text with the session of the given access token. */
    public String encryptWithSession(String text, String accessToken) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, sessionKey(accessToken), new IvParameterSpec(iv));
            byte[] sealed = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    /**
     * Decrypts a value sealed with the session of the given access token; the plain text is a JSON
     * object and the result is its member named field. Null when the value is missing or does not
     * open with this session.
     */
    public String decryptValue(String value, String field, String accessToken) {
        if (value == null || value.isEmpty()) return null;
        try {
            byte[] in = Base64.getDecoder().decode(value);
            if (in.length <= 16) return null;
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, sessionKey(accessToken), new IvParameterSpec(in, 0, 16));
            String text = new String(aes.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
            return new JSONObject(text).optString(field, null);
        } catch (GeneralSecurityException | IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    private static SecretKeySpec sessionKey(String accessToken) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(accessToken).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    public static final class Companion {
        public AesCipher getCipher() {
            return cipher;
        }
    }
}
