/*
 * Turns any File into a FileResource. b accepts every File, and a wraps the File without reading
 * it, ignoring width, height and options.
 */
package app.loader.file;

import app.cache.engine.u_2;

import java.io.File;

import z7.g_2;
import z7.i_2;

public class FileDecoder implements i_2 {
    @Override
    public u_2 a(Object source, int width, int height, g_2 options) {
        // A source that is not a File throws ClassCastException here instead of being declined.
        return decodeFile((File) source, width, height, options);
    }

    public u_2 decodeFile(File source, int width, int height, g_2 options) {
        return new FileResource(source);
    }

    @Override
    public boolean b(Object source, g_2 options) {
        return handlesFile((File) source, options);
    }

    public boolean handlesFile(File source, g_2 options) {
        return true;
    }
}
