package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Overlay of the QR scan screen: a square scan frame in the middle, and a box around each code
 * found in the camera image. setRectList may be called from the analysis thread.
 */
class ScanView : View {

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFF4A90E2.toInt()
    }
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = 0xFF2ECC71.toInt()
    }

    /**
     * Volatile, so the UI thread sees the list set from the analysis thread.
     */
    @Volatile
    private var rectList: List<RectF> = emptyList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setRectList(list: List<RectF>) {
        // This copy means later changes to the caller's list never reach onDraw.
        rectList = ArrayList(list)
        // postInvalidate, not invalidate, because this may run off the main thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The frame's side is 70% of the shorter side: a 1000 px wide view gets a 700 px square.
        val half = min(width, height) * 0.35f
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, framePaint)
        for (rect in rectList) canvas.drawRect(rect, rectPaint)
    }
}
