package com.brilavo.smarthome.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * Switches the target view to a software layer while a PictureDrawable is shown, and back to no
 * layer on failure.
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    /**
     * on load failed
     *
     * @param e       exception
     * @param model   model
     * @param target  target
     * @param isFirstResource first
     * @return false
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Assumes every target is an ImageViewTarget over an ImageView; any other target throws
        // ClassCastException here.
        val view = (target as ImageViewTarget<PictureDrawable>).view as ImageView
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide still run its default failure handling, such as showing the
        // error drawable.
        return false
    }

    /**
     * on resource ready
     *
     * @param resource resource
     * @param model    model
     * @param target   target
     * @param dataSource source
     * @param isFirstResource  isFirstResource
     * @return false
     */
    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val view = (target as ImageViewTarget<PictureDrawable>).view as ImageView
        // PictureDrawable is drawn through a software layer here because the view is set to
        // LAYER_TYPE_SOFTWARE before Glide assigns the drawable.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // False lets Glide go on to set the drawable on the target.
        return false
    }
}
