package com.sydenex.android.ccnamobileapp.util;

import com.sydenex.android.ccnamobileapp.common.FontLoader;

/** The kit's fonts ({@link FontLoader}) under the name these callers use. */
public class FontHelper extends FontLoader {
    protected FontHelper() {
    }
}
