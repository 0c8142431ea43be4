package com.brilavo.smarthome.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * Makes sure the folder dirPath exists and creates file in it if it is missing.
     */
    fun createFile(dirPath: String, file: File): Boolean {
        val dir = File(dirPath)
        if (!dir.exists()) {
            // If the folder cannot be made, createNewFile throws and the method returns false.
            dir.mkdirs()
        }
        return try {
            // An existing file counts as success and is left as it is.
            file.exists() || file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Writes a camera snapshot to path as JPEG.
     */
    fun saveCapturePicture(path: String, bitmap: Bitmap): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        return try {
            // Returns compress's result; quality 100 is the highest JPEG quality.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            false
        }
    }
}
