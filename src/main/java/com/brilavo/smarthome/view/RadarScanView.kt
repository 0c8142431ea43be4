/*
 * Draws three concentric rings and, after start(), a gradient-filled circle that turns a little
 * each frame. The SweepGradient is rebuilt in onSizeChanged around the current centre and reused
 * by onDraw. While isScanning holds, each onDraw advances angle and requests the next frame, so
 * drawing itself drives the animation; onDetachedFromWindow ends it by clearing the flag, after
 * which only the rings are drawn.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Radar rings with a rotating sweep, shown while a device is being searched for; start() begins
 * the sweep, which stops when the view leaves the window.
 */
class RadarScanView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var sweep: SweepGradient? = null
    private var angle = 0f
    private var isScanning = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun start() {
        isScanning = true
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sweep = SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, 0xAA4A90E2.toInt())
    }

    override fun onDetachedFromWindow() {
        isScanning = false
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy)
        // The shared paint may still carry the sweep shader and fill style from the last frame, so
        // both are reset before the rings.
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.color = 0x664A90E2
        for (i in 1..3) canvas.drawCircle(cx, cy, radius * i / 3, paint)
        if (!isScanning) return
        paint.style = Paint.Style.FILL
        paint.shader = sweep
        canvas.save()
        canvas.rotate(angle, cx, cy)
        canvas.drawCircle(cx, cy, radius, paint)
        canvas.restore()
        // At 3 degrees per frame a full turn takes 120 frames, about 2 s at 60 fps; % 360 keeps
        // angle in 0 to 357.
        angle = (angle + 3) % 360
        postInvalidateOnAnimation()
    }
}
