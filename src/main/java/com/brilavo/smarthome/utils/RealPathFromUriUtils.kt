package com.brilavo.smarthome.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object RealPathFromUriUtils {

    /**
     * File path for a picked image: a file Uri gives its own path; a content Uri is copied into the
     * app cache, since its real path may not be readable. Null when the Uri cannot be read.
     */
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        return try {
            // A null stream counts as unreadable.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // Each pick gets a new time-stamped file in the cache, named .jpg whatever the source
            // type.
            val file = File(context.cacheDir, "pick_" + System.currentTimeMillis() + ".jpg")
            // Both streams are closed even when the copy fails.
            input.use { inp -> FileOutputStream(file).use { inp.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
