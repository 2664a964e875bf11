/*
 * Derives an AES key from the app's signing certificates and uses it to turn bytes into Base64
 * ciphertext and back. init must store a Context before encrypt, decrypt or key run, because key
 * reads the package manager through it. Both cipher methods hash key()'s string with SHA-1 and use
 * the BC provider, so a value decrypts only where the same certificate history, and so the same
 * key string, is found.
 */
package crypto

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.logging.AppLogger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

abstract class SignatureCipher {
    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException, so every method
         * here fails until init has run.
         */
        private lateinit var applicationContext: Context

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decrypt(encrypted: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(key().toByteArray(StandardCharsets.UTF_8))
            // SHA-1 yields 20 bytes; copyOf keeps the first 16, which is the AES-128 key length.
            val key = Arrays.copyOf(digest.digest(), 16)
            val keySpec = SecretKeySpec(key, "AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            // The input must be Base64 text as bytes, such as encrypt's result, since it is
            // decoded before decryption; a different key string makes doFinal fail with a padding
            // error.
            return cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun encrypt(input: ByteArray): String {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(key().toByteArray(StandardCharsets.UTF_8))
            val key = Arrays.copyOf(digest.digest(), 16)
            val keySpec = SecretKeySpec(key, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            // Base64.DEFAULT wraps long output with line breaks, which decrypt's DEFAULT decoding
            // accepts.
            return Base64.encodeToString(cipher.doFinal(input), Base64.DEFAULT)
        }

        // Key material is the Base64 SHA hash of the app's last signing certificate.
        @JvmStatic
        @JvmName("getKey")
        fun key(): String {
            // Returned unchanged when the package lookup fails or the certificate history is
            // empty.
            var keyHashedDebug = "KEYHASH-RANDOM"
            try {
                val packageInfo = applicationContext.packageManager.getPackageInfo(
                    applicationContext.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )

                // orEmpty skips the loop when signingInfo is null.
                for (signature in packageInfo.signingInfo?.signingCertificateHistory.orEmpty()) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    // Flag 0 equals Base64.DEFAULT, so the key string may end with a newline; that
                    // newline becomes part of the hashed key.
                    keyHashedDebug = android.util.Base64.encode(md.digest(), 0).toString(Charsets.UTF_8)
                }
            } catch (e: NoSuchAlgorithmException) {
                // falls back to the default key
            } catch (e: PackageManager.NameNotFoundException) {
                // falls back to the default key
            }
            return keyHashedDebug
        }

        /**
         * Call once before any other method; later calls replace the stored context.
         */
        fun init(context: Context) {
            AppLogger.log("init called with context = [${context}]")
            applicationContext = context
        }
    }
}
