package com.google.android.gms.common.b;

/** Play services' images.Size under the shrunk name the oldest Freestyle scanner's preview reads: a() its width, b() its height. */
public final class a {
    private final int width;
    private final int height;

    public a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
