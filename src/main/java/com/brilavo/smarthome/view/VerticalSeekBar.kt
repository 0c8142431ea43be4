/*
 * Shows a horizontal AppCompatSeekBar turned on its side. Measurement and size changes hand width
 * and height to the parent class swapped, so the bar lays out along the view's height. onDraw
 * rotates the canvas by degress and shifts it back into view. Touches map the y coordinate
 * straight to progress, with the top as 0 for a positive angle and as max otherwise. setProgress
 * re-runs the size change so the thumb is placed again.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.brilavo.smarthome.R

class VerticalSeekBar : AppCompatSeekBar {
    //顺时针旋转90°
    private var degress = 90F
    /**
     * When false, touches are not consumed and progress changes only from code.
     */
    private var isCanDrag = true

    private var mOnSeekBarStopTouchListener : OnSeekBarStopTouchListener ?= null

    interface OnSeekBarStopTouchListener{
        fun onStopTrackingTouch(seekBar : VerticalSeekBar)
    }

    fun setOnSeekBarStopTouchListener(listener : OnSeekBarStopTouchListener){
        mOnSeekBarStopTouchListener = listener
    }

    /**
     * Views made with this constructor skip init and keep the field defaults: 90 and draggable.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Width and height are passed swapped so the parent lays out its track along the vertical
        // length.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar)
        if (a != null) {
            // index 0: rotation angle, index 1: whether dragging is allowed
            degress = a.getFloat(0, -90F)
            isCanDrag = a.getBoolean(1, true)
        }
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // The parent measured with swapped specs, so swapping its result back gives the view its
        // vertical shape.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(c: Canvas) {
        c.rotate(degress)
        if (degress>0) {
            // After a clockwise turn the drawing lies left of the view, so it is shifted back by
            // the width; a negative angle needs a shift by the height instead.
            c.translate(0F, -width.toFloat())
        }else{
            c.translate(-height.toFloat(),0F)
        }
        super.onDraw(c)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        if (!isCanDrag) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                val i: Int
                if (degress>0) {
                    // Example with max 100 and height 400: a touch at y 100 gives 25 for a
                    // positive angle and 75 otherwise.
                    i = (max * event.y / height).toInt()
                }else{
                    i = max - (max * event.y / height).toInt()
                }
                progress = i
                // Re-running the size change makes the parent place the thumb at the new progress.
                onSizeChanged(width, height, 0, 0)
                if(event.action == MotionEvent.ACTION_UP){
                    mOnSeekBarStopTouchListener?.onStopTrackingTouch(this)
                }
            }
        }
        // Every event is consumed while the view is enabled and draggable.
        return true
    }

    /**
     * 设置进度
     * @param progress
     */
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        refreshThumb()
    }

    /**
     * 刷新滑块状态
     */
    private fun refreshThumb() {
        onSizeChanged(getWidth(), getHeight(), 0, 0)
    }
}
