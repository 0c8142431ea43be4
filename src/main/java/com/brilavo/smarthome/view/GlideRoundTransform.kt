/*
 * Glide bitmap transformation that rounds corners by a fixed pixel radius. transform hands the
 * drawing to Glide's TransformationUtils, while updateDiskCacheKey, equals and hashCode all derive
 * from that same radius, so Glide caches results per radius and treats two instances with equal
 * radii as one transformation.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners of a Glide bitmap; the radius is in pixels and defaults to 5dp.
 */
class GlideRoundTransform(
    context: Context,
    private val radius: Float = 5 * context.resources.displayMetrics.density
) : BitmapTransformation() {

    constructor(context: Context, radius: Int) : this(context, radius.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // toInt truncates, so 2.9f rounds with 2 px, and coerceAtLeast(1) lifts anything below 1,
        // such as 0.4f, to 1 px.
        return TransformationUtils.roundedCorners(pool, toTransform, radius.toInt().coerceAtLeast(1))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = "GlideRoundTransform$radius".hashCode()
}
