/*
 * Draws a faint full ring and a solid quarter arc whose start moves 6 degrees each frame. Each
 * draw schedules the next while the view is shown, so the spinning stops once it is hidden.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A round, indeterminate progress indicator: an arc turning on a faint ring while it is shown.
 */
class CircleProgressBar : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var angle = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // The radius is inset by a full stroke width, more than the half stroke that drawing
        // needs.
        val radius = min(width, height) / 2f - paint.strokeWidth
        oval.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        paint.color = 0x334A90E2
        canvas.drawOval(oval, paint)
        paint.color = 0xFF4A90E2.toInt()
        canvas.drawArc(oval, angle, 90f, false, paint)
        // The modulo keeps angle within 0..360; one full turn takes 60 frames.
        angle = (angle + 6) % 360
        if (isShown) postInvalidateOnAnimation()
    }
}
