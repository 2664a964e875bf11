package com.sydenex.android.ccnamobileapp.scanning.takephoto

import java.io.File

/** The photo of a code on its way to the backend: its file, and its removal once sent or given up. */
class PhotoFileUtils {
    companion object {
        /** The photo at this path after the camera app has (re)written it: the path, when the file is there. */
        fun processImage(imageUrl: String?): String? =
            imageUrl?.takeIf { File(it).isFile }

        /** The file the upload sends (its name is the upload's file name). */
        fun getUploadFileName(imageUrl: String?): String? = imageUrl

        /** Deletes the photo. */
        fun cleanUp(imageUrl: String?) {
            if (!imageUrl.isNullOrEmpty()) {
                File(imageUrl).delete()
            }
        }
    }
}
