package com.brilavo.smarthome.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives the video view rounded corners of the given radius in pixels, used with clipToOutline.
 */
class TextureVideoViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // The outline covers the whole view at its current size. Clipping to it needs
        // clipToOutline set on the view.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
