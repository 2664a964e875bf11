/*
 * Wraps a File in the b_2 base, adding nothing of its own.
 */
package app.loader.file;

import h8.b_2;

import java.io.File;

public class FileResource extends b_2 {

    public FileResource(File object) {
        super(object);
    }
}
