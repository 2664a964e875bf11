package z7;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide's cache Key under the shrunk name its copied implementers use: a is its CHARSET and
 * a(MessageDigest) is updateDiskCacheKey.
 */
public interface e_2 extends Key {
    Charset a = CHARSET;

    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
