package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The round frame drawn over the face camera preview, marking where the face should be.
 */
class CircleView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = 0xFF4A90E2.toInt()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // Subtracting the whole stroke width leaves a margin inside the view: a 200 px wide view
        // gets radius 92, so the ring's outer edge sits at 96.
        val radius = min(width, height) / 2f - paint.strokeWidth
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
