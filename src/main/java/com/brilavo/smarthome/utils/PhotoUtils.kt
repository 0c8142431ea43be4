package com.brilavo.smarthome.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.TypedValue
import com.brilavo.smarthome.Config
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object PhotoUtils {

    // Longest side of a picture after getDealWithFaceImage.
    private const val MAX_SIDE = 1280

    /**
     * Uses the system display metrics, so no Context is needed; e.g. 10 dp at density 3 gives 30
     * px.
     */
    fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }

    /**
     * Downloads an image; call off the main thread. Null when it cannot be fetched or decoded.
     */
    fun asBitmap(url: String): Bitmap? {
        return try {
            // The stream is closed after decoding; data that cannot be decoded gives null.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun saveJPEGOrPNG(isPng: Boolean, bitmap: Bitmap, file: File, quality: Int): Boolean {
        val format = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            // quality is ignored for PNG, which is lossless.
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Scales a picture down to MAX_SIDE, turns it upright by its EXIF orientation and saves it as
     * JPEG. A camera shot (the app's own file) is replaced in place; a picked album picture is
     * written to a new file under Config.imagePath. Returns the path to use, or the original path
     * if the picture cannot be read.
     */
    fun getDealWithFaceImage(path: String?, fromCamera: Boolean): String? {
        if (path == null) return null
        val options = BitmapFactory.Options()
        // First pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // The sample doubles each time; e.g. 4000x3000 gives sample 4, decoded as 1000x750.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        var bitmap = BitmapFactory.decodeFile(path, options) ?: return path
        // A read error or missing tag leaves the picture as decoded.
        val degree = try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
        if (degree != 0) {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // Rotating after sampling keeps the matrix working on the smaller bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val out = if (fromCamera) {
            File(path)
        } else {
            val dir = Config.imagePath ?: File(path).parentFile
            // Time-stamped name, so repeated picks do not overwrite each other.
            File(dir, "img_" + System.currentTimeMillis() + ".jpg")
        }
        out.parentFile?.mkdirs()
        // Always JPEG at quality 80; a failed write returns the original path.
        return if (saveJPEGOrPNG(false, bitmap, out, 80)) out.path else path
    }
}
