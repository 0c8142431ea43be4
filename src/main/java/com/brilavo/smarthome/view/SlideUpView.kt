/*
 * Shows the top part of a bitmap down to a movable bottom edge, and turns that edge into a
 * percentage. src and dst always share every edge, so the bitmap is copied 1:1 and cut off at the
 * edge. onMeasure resets the edge to the full height and loads the bitmap. A drag that starts on
 * the visible area moves the edge, reports onUpdate with true, then onEnd on release. setProgress
 * moves the edge from code, optionally through a reused animator that reports onUpdate with false;
 * the percentage is the share of the height below the edge.
 */
package com.brilavo.smarthome.view

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnUpdateListener
import kotlin.math.abs
import kotlin.math.roundToInt

class SlideUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Assigned in every onMeasure; onDraw relies on a measure pass having run first.
     */
    private lateinit var bitmap:Bitmap
    /**
     * View width from the latest measure spec; getBitmapFromDrawable reads it to scale vector art
     * horizontally.
     */
    private var maxWith:Int = 0
    /**
     * Set once a move passes the touch slop, so ACTION_UP reports onEnd only for real drags.
     */
    private var isMove:Boolean = false
    /**
     * Y of the last ACTION_DOWN; the drag threshold is measured from it for the whole gesture, not
     * from the previous move.
     */
    private var downY:Int = 0
    /**
     * Whether the gesture started on the shown bitmap or in the grab strip; moves are ignored when
     * false.
     */
    private var isInside:Boolean = false
    private var onUpdateListener:OnUpdateListener ?= null
    /**
     * bottom is the movable edge; it is only ever changed together with dst.bottom.
     */
    private var src:Rect = Rect(0, 0, 0,  0)
    private var dst:Rect = Rect(0, 0, 0,  0)
    private var paint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Created on the first animated setProgress and reused afterwards; a drag cancels it.
     */
    private var animator:ValueAnimator ?= null
    private val PROGRESS_ANIM_INTERPOLATOR = DecelerateInterpolator()

    fun setOnUpdateListener(onUpdateListener: OnUpdateListener) {
        this.onUpdateListener = onUpdateListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Assigned before getBitmapFromDrawable runs below, because vector scaling divides maxWith
        // by the bitmap width.
        maxWith = MeasureSpec.getSize(widthMeasureSpec)
        src.right = maxWith
        dst.right = maxWith
        // Each measure resets the edge to the full height, so a layout pass shows the whole bitmap
        // until a drag or setProgress moves it again.
        src.bottom = MeasureSpec.getSize(heightMeasureSpec)
        dst.bottom = MeasureSpec.getSize(heightMeasureSpec)
        bitmap = getBitmapFromDrawable(context, R.drawable.icon_curtain_portrait)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawBitmap(bitmap,src,dst,paint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return true
        }
        when(event?.action){
            MotionEvent.ACTION_DOWN->{
                downY = event.y.toInt()
                // When fully collapsed, the top 200px still count as a grab area
                if (src.bottom == 0) {
                    // Example: with the edge at 0, a press at y=150 is accepted and one at y=250
                    // is not.
                    isInside = downY < src.bottom + 200
                } else {
                    // Otherwise only presses above the edge, on the shown bitmap, can start a
                    // drag.
                    isInside = downY < src.bottom
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following move
                // and up events.
                return true
            }
            MotionEvent.ACTION_MOVE->{
                if(!isInside){
                    return true
                }
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                var y = event.y
                // The finger position is clamped to 0..height so the edge and the percentage stay
                // in range.
                if(y < 0f){
                    y = 0f
                }else if(y>height){
                    y = height.toFloat()
                }
                // Nothing moves until the finger is more than the touch slop from downY; after
                // that, every move follows the finger.
                if (slop < abs(y-downY)){
                    isMove = true
                    // A drag takes over from any running setProgress animation.
                    animator?.cancel()
                    src.bottom = y.toInt()
                    dst.bottom = y.toInt()
                    // Percentage below the edge: with height 1000 and y 250, (750 * 100 / 1000)
                    // gives 75; true marks it as user input.
                    onUpdateListener?.onUpdate(((height - y) * 100 / height).roundToInt(),true)
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                // onEnd fires only after a drag that passed the slop, so taps end without a
                // callback.
                if(isMove){
                    isMove = false
                    onUpdateListener?.onEnd()
                }
                return true
            }
            else->{
                return super.onTouchEvent(event)
            }
        }
    }


    /**
     * Returns bitmap drawables as they are. Vector drawables are rasterised at their intrinsic
     * size, then stretched horizontally by maxWith / width while the height is kept; a 500px wide
     * vector in a 1000px view gets scale 2. Any other drawable type throws
     * IllegalArgumentException.
     */
    private fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is VectorDrawable || drawable is VectorDrawableCompat) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            var scaleWidth = 1f
            // The width is scaled to the view width, so a bitmap wider than the view is shrunk.
            scaleWidth = maxWith.toFloat() / bitmap.width

            val matrix = Matrix()
            matrix.postScale(scaleWidth, 1f)
            return Bitmap.createBitmap(bitmap,0,0,bitmap.width,bitmap.height,matrix,false)
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }

    }

    /**
     * Posts the change so it runs after layout, when height is known; while height is 0 the call
     * does nothing. progress is the percentage below the edge, so the edge goes to height minus
     * that share of height.
     */
    fun setProgress(progress:Int,animation:Boolean){
        post {
            if (height > 0) {
                if (animation) {
                    // Example: height 1000 and progress 75 give an edge at 250.
                    val animValue = height - (progress * height / 100f).roundToInt()
                    if (animator == null) {
                        animator = ValueAnimator.ofObject(
                            FloatEvaluator(),
                            src.bottom,
                            animValue
                        )
                    } else {
                        animator!!.setObjectValues(src.bottom, animValue)
                    }
                    // Duration grows with the distance, and the full height takes 3000 ms: moving
                    // from 1000 to 250 lasts 2250 ms.
                    animator!!.duration =
                        (abs(src.bottom.toFloat() - animValue) / height * 3000).toLong()
                    animator!!.interpolator = PROGRESS_ANIM_INTERPOLATOR
                    // Earlier listeners are removed before one is added, so only one runs on
                    // every frame.
                    animator!!.removeAllUpdateListeners()
                    animator!!.addUpdateListener { animation ->
                        val value: Int = (animation.animatedValue as Float).toInt()
                        src.bottom = value
                        dst.bottom = value
                        invalidate()
                        // Reports false so listeners can tell animated updates from drags.
                        onUpdateListener?.onUpdate(((height - value) * 100f / height).roundToInt(),false)
                    }
                    animator!!.start()
                } else {
                    // Without an animation the new edge is applied and redrawn at once.
                    src.bottom = height - (progress * height / 100f).roundToInt()
                    dst.bottom = height - (progress * height / 100f).roundToInt()
                    // No onUpdate is sent on this path, unlike the animated one.
                    invalidate()
                }
            }
        }
    }

    /**
     * Stops the animator where it is, so the edge keeps the last animated value.
     */
    fun cancelAnimation() {
        animator?.cancel()
    }

}
