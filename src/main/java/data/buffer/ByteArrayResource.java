package data.buffer;

import app.cache.engine.u_2;

import com.bumptech.glide.util.Preconditions;

/**
 * Wraps a byte array without copying it. a() reports its length and c() releases nothing.
 */
public class ByteArrayResource implements u_2
{
    public final byte[] bytes;
    
    public ByteArrayResource(final byte[] obj) {
        this.bytes = (byte[]) Preconditions.checkNotNull(obj);
    }
    
    @Override
    public int a() {
        return this.bytes.length;
    }
    
    @Override
    public byte[] get() {
        return this.bytes;
    }
    
    @Override
    public void c() {
    }
    
    @Override
    public Class d() {
        return byte[].class;
    }
}
