package com.lanlelio.kosa.LiquIDDecoderLibrary.d;

/**
 * Stand-in for the Liquid ID decoder library's decode status (the library is not served; the
 * screens name this enum by its shrunk name): nothing found in a frame, a mark found, or a mark
 * found and decoded.
 */
public enum a {
    NONE,
    DETECTED,
    DECODED
}
