package data.buffer;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * Wraps a byte array without copying it. getSize() reports its length and recycle() releases nothing.
 */
public class ByteArrayResource implements Resource
{
    public final byte[] bytes;
    
    public ByteArrayResource(final byte[] obj) {
        this.bytes = (byte[]) Preconditions.checkNotNull(obj);
    }
    
    @Override
    public int getSize() {
        return this.bytes.length;
    }
    
    @Override
    public byte[] get() {
        return this.bytes;
    }
    
    @Override
    public void recycle() {
    }
    
    @Override
    public Class getResourceClass() {
        return byte[].class;
    }
}
