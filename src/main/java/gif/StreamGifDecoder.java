/*
 * Decodes a GIF from an InputStream by reading the whole stream into a byte array, wrapping it in
 * a ByteBuffer and passing it to the wrapped byteBufferDecoder. handles checks eligibility first:
 * it returns false when the DISABLE_ANIMATION option is set, and otherwise asks the header parsers
 * whether the stream is a GIF.
 */
package gif;

import android.util.Log;

import app.cache.Options;
import app.cache.ResourceDecoder;
import app.cache.engine.Resource;
import app.cache.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder {
    private static final String TAG = "StreamGifDecoder";

    /**
     * Header parsers that isGif uses, together with arrayPool, to detect the image type.
     */
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder byteBufferDecoder;

    public final ArrayPool arrayPool;

    public StreamGifDecoder(
            List<ImageHeaderParser> parsers,
            ResourceDecoder byteBufferDecoder,
            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Returns the full stream contents, or null if any read throws; the stream is read to its end
     * but not closed here.
     */
    public static byte[] readStream(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384); //set initial size to 16KB
        int nRead;
        byte[] data = new byte[16384]; //read chunk by chunk of max size 16KB

        try {
            // read returns how many bytes it filled, so only that many are copied. For a
            // 40000-byte stream the chunks could be 16384, 16384 and 7232, and the loop ends when
            // read returns -1.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }

        return buffer.toByteArray();
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return isGif((InputStream) source, options);
    }

    /**
     * Convert the given stream to a byte buffer and decode the byte buffer with the
     * wrapped {@link ResourceDecoder}.
     */
    public Resource decodeStream(InputStream source, int width, int height, Options options)
            throws IOException {
        byte[] data = readStream(source);
        // A failed read yields a null resource instead of an exception.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

    /**
     * Returns true if animation is not disabled and the stream is a GIF.
     */
    public boolean isGif(InputStream source, Options options) throws IOException {
        // When the option is true, the stream is rejected before any header bytes are read.
        if ((Boolean) options.get(GifOptions.DISABLE_ANIMATION)) {
            return false;
        }
        return ImageHeaderParserUtils.e(parsers, source, arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }
}
