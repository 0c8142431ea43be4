/*
 * Draws two shaded bars that close in from both edges toward the centre, and maps how far they are
 * open to a progress value from 0 to 100. Both bars follow the right edge of the left rectangle,
 * and each drag or progress change sets the right rectangle's left edge to width minus that edge.
 * Horizontal drags and setProgress both move that edge and report the percentage through the
 * OnUpdateListener, with touch passing true and animation passing false. Only a drag past the
 * touch slop triggers onEnd when the finger lifts.
 */
package com.brilavo.smarthome.view

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnUpdateListener
import kotlin.math.abs
import kotlin.math.roundToInt

class SlideLeftView : View {
    private var maxWith = 0
    private var mPadding = 0
    private var downX = 0
    private var isMove = false

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    private var rectLeft = Rect(0, 0, 0, 0)
    private var rectRight = Rect(0, 0, 0, 0)

    private var onUpdateListener: OnUpdateListener? = null
    private val PROGRESS_ANIM_INTERPOLATOR = DecelerateInterpolator()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        paint.color = context.getColor(R.color.color_a_4d)
    }


    fun setOnUpdateListener(onUpdateListener: OnUpdateListener) {
        this.onUpdateListener = onUpdateListener
    }

    /**
     * Each measure pass puts both edges back at the centre, so the bars cover the whole view
     * (progress 0) until a drag or setProgress moves them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        maxWith = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        rectLeft.bottom = h
        rectLeft.right = maxWith / 2
        rectRight.left = maxWith / 2
        rectRight.right = maxWith
        rectRight.bottom = h
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawRect(rectLeft, paint)
        canvas?.drawRect(rectRight, paint)
    }


    /**
     * Returning true for down keeps the move and up events coming to this view; while disabled
     * every event is consumed without effect.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) return true
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x.toInt()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val vc = ViewConfiguration.get(context)
                    val mTouchSlop = vc.scaledTouchSlop
                    // downX is kept from the down event, so the offset is the total distance since
                    // touch down, and each move event shifts the edge again by a hundredth of it:
                    // a 200 px drag to the right takes 2 px off the left bar per event.
                    if (mTouchSlop < abs(event.x - downX)) {
                        isMove = true
                        animator?.cancel()
                        if (rectLeft.right >= 0) {
                            rectLeft.right = (rectLeft.right - (event.x - downX) / 100).toInt()
                            if (rectLeft.right < 0) {
                                rectLeft.right = 0
                            } else if (rectLeft.right >= width / 2) {
                                rectLeft.right = width / 2
                            }
                            rectRight.left = width - rectLeft.right
                        }

                        // Percentage open: with width 400 and the edge at 100, (200 - 100) * 100 /
                        // 200 gives 50.
                        onUpdateListener?.onUpdate(((width / 2 - rectLeft.right) * 100f / (width / 2)).roundToInt(), true)
                        invalidate()
                    }
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                    if (isMove) {
                        isMove = false
                        onUpdateListener?.onEnd()
                    }
                    return true
                }
            }
        }
        // Reached only for actions other than down, move, up and cancel.
        return super.onTouchEvent(event)
    }

    /**
     * Posting defers the work until after layout so that width is known; a view with no width
     * ignores the call.
     */
    fun setProgress(progress: Int, animation: Boolean) {
        post {
            if (width <= 0) {
                return@post
            }
            // With animation false the bar is set at once.
            if (animation) {
                // Progress 0 puts the edge at the centre and 100 at 0; with width 400, progress 25
                // gives 200 - 50 = 150.
                val targetProgress = width / 2 - (progress * (width / 2) / 100f).roundToInt()

                if (animator == null) {
                    animator = ValueAnimator.ofObject(FloatEvaluator(), rectLeft.right, targetProgress)
                } else {
                    animator!!.setObjectValues(rectLeft.right, targetProgress)
                }

                // Duration scales with the distance travelled: a full move across half of a 400 px
                // view, 200 px, lasts 200 / 400 * 3000 = 1500 ms.
                animator!!.duration = (abs(rectLeft.right - targetProgress.toFloat()) / width * 3000).toLong()
                animator!!.interpolator = PROGRESS_ANIM_INTERPOLATOR
                // Listeners from earlier calls are removed so the reused animator has only this one.
                animator!!.removeAllUpdateListeners()
                animator!!.addUpdateListener { animation ->
                    val anim = (animation!!.animatedValue as Float).toInt()
                    rectLeft.right = anim
                    rectRight.left = width - anim
                    invalidate()
                    onUpdateListener?.onUpdate(((width / 2 - rectLeft.right) * 100f / (width / 2)).roundToInt(), false)
                }
                animator!!.start()
            } else {
                animator?.cancel()
                // This path reports no onUpdate, unlike the animated path and drags.
                rectLeft.right = width / 2 - (progress * (width / 2) / 100f).roundToInt()
                rectRight.left = width - rectLeft.right
                invalidate()
            }
        }
    }


    /**
     * Stops a running progress animation, leaving the bars where it stopped.
     */
    fun cancelAnimation() {
        animator?.cancel()
    }
}
