/*
 * Glide rewinder for ByteBuffer data: rewindAndGet sets the position back to 0 and returns the
 * same buffer, so each reader starts at the first byte; the Factory wraps each buffer in a new
 * rewinder.
 */
package data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferRewinder implements DataRewinder
{
    public final ByteBuffer buffer;
    
    public BufferRewinder(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    @Override
    public void cleanup() {
    }
    
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
    
    public static class Factory implements DataRewinder.Factory
    {
        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }
        
        @Override
        public DataRewinder build(final Object data) {
            // The cast throws ClassCastException for anything that is not a ByteBuffer.
            return this.create((ByteBuffer) data);
        }
        
        public DataRewinder create(final ByteBuffer byteBuffer) {
            return new BufferRewinder(byteBuffer);
        }
    }
}
