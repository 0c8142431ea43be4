/*
 * Spins an ImageView endlessly around its center at a steady speed, one full turn per duration
 * milliseconds.
 */
package com.brilavo.smarthome.utils

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

object AnimUtils {

    fun imageRotate(rotateImage: ImageView, duration: Int) {
        rotateImage.clearAnimation()
        // Stopping at 359 rather than 360 keeps the end frame from repeating the start frame,
        // avoiding a stall on each restart.
        val rotateAnimation: Animation = RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = duration.toLong()
        rotateAnimation.repeatMode = RotateAnimation.RESTART
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateImage.startAnimation(rotateAnimation)
    }
}
