package com.brilavo.smarthome.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {

    /**
     * The placeholder shows while loading and stays when the load fails.
     */
    fun loadImage(view: ImageView, url: String, placeholder: Drawable) {
        // Glide.with(view) ties the load to the view's lifecycle.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
