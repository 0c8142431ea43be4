/*
 * Turns Base64 text into a drawable image; any decoding failure is printed and yields null.
 */
package com.brilavo.smarthome.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64

object Base64Utils {
    fun stringtoBitmap(context: Context, string: String?): Drawable? {
        //将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        var drawable: Drawable? = null
        try {
            val bitmapArray: ByteArray = Base64.decode(string, Base64.DEFAULT)
            // For bytes that are not an image this gives null, and that null is still passed to
            // BitmapDrawable.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
            drawable = BitmapDrawable(context.resources, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }
}
