/*
 * A Glide key that writes nothing into the disk cache digest and is shared as a single instance.
 */
package u8;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature instance = new EmptySignature();

    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * No bytes are added, so any combined key depends only on its other parts.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
