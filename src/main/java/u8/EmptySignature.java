package u8;

import java.security.MessageDigest;

import z7.e_2;

/**
 * Single shared key that adds nothing to any digest; reuse instance.
 */
public final class EmptySignature implements e_2 {
    public static final EmptySignature instance = new EmptySignature();

    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * Writes no bytes, so this key never changes the digest.
     */
    @Override
    public void a(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
