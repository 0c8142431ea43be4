package com.brilavo.smarthome.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeUtils {

    /**
     * Draws content as a black-on-white QR code of widthPix x heightPix, with the logo (if any)
     * drawn logoWidth x logoHeight in the middle. High error correction keeps the code readable
     * under the logo. noMargin drops the quiet zone around the code. Returns null for empty
     * content or when encoding fails.
     */
    fun createQRImage(
        content: String?,
        widthPix: Int,
        heightPix: Int,
        logo: Bitmap?,
        logoWidth: Int,
        logoHeight: Int,
        noMargin: Boolean
    ): Bitmap? {
        if (content.isNullOrEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null
        }
        // UTF-8 so non-ASCII content encodes; a margin of 1 module keeps a thin quiet zone instead
        // of ZXing's default 4.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to if (noMargin) 0 else 1
        )
        val matrix = try {
            // The matrix comes back at the requested size, with the code scaled to fit.
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(widthPix * heightPix)
        for (y in 0 until heightPix) {
            for (x in 0 until widthPix) {
                // Row-major: pixel (x, y) is at y * width + x, e.g. (3, 2) in width 100 is index
                // 203.
                pixels[y * widthPix + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        var bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
        // A logo with no size is skipped.
        if (logo != null && logoWidth > 0 && logoHeight > 0) {
            bitmap = addLogo(bitmap, logo, logoWidth, logoHeight)
        }
        return bitmap
    }

    private fun addLogo(src: Bitmap, logo: Bitmap, logoWidth: Int, logoHeight: Int): Bitmap {
        val scaled = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, true)
        // Draws onto src itself, which is mutable because createBitmap made it.
        val canvas = Canvas(src)
        // Integer halving centres the logo, e.g. a 60 wide logo on 300 starts at x 120.
        canvas.drawBitmap(
            scaled,
            ((src.width - logoWidth) / 2).toFloat(),
            ((src.height - logoHeight) / 2).toFloat(),
            null
        )
        return src
    }

    fun dipToPx(context: Context, dip: Float): Int {
        // Adding 0.5 rounds to nearest; e.g. 10 dp at density 2.75 is 27.5, giving 28.
        return (dip * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
