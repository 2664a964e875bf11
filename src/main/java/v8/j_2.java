package v8;

/** Glide's argument checks under the shrunk name data/buffer/ByteArrayResource calls: d is checkNotNull. */
public final class j_2 {
    private j_2() {
    }

    public static <T> T d(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }
}
