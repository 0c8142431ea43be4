/*
 * Shows a curtain image that tilts back about its top edge, and maps a tilt from 0 to -60 degrees
 * on the X axis to a progress value from 0 to 100. Vertical drags and setProgress both change the
 * image's rotationX and report the percentage through the OnUpdateListener, with touch passing
 * true and animation passing false. A drag past the touch slop ends with onEnd when the finger
 * lifts.
 */
package com.brilavo.smarthome.view

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnUpdateListener
import kotlin.math.abs
import kotlin.math.roundToInt

class SlideRotationView : FrameLayout {
    private var downY = 0
    private var isMove = false

    /**
     * The single child; its rotationX holds the whole state of the control.
     */
    private var imageView: ImageView = ImageView(context)

    private var animator: ValueAnimator? = null

    private var onUpdateListener: OnUpdateListener? = null
    private val PROGRESS_ANIM_INTERPOLATOR = DecelerateInterpolator()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        imageView.setBackgroundResource(R.drawable.icon_curtain_electric)
        addView(imageView, layoutParams)
    }

    fun setOnUpdateListener(onUpdateListener: OnUpdateListener) {
        this.onUpdateListener = onUpdateListener
    }

    /**
     * Works like a horizontal slider but on the Y axis; true is returned for down so that later
     * events of the gesture reach this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (!isEnabled) return true
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y.toInt()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val vc = ViewConfiguration.get(context)
                    val mTouchSlop = vc.scaledTouchSlop
                    // downY is not updated during the gesture, so each move event adds the whole
                    // offset since touch down again: with height 300, a 200 px upward drag adds
                    // round(-2.0) = -2 degrees per event, while dragging down moves back toward 0.
                    if (mTouchSlop < abs(event.y - downY)) {
                        isMove = true
                        animator?.cancel()

                        // The pivot at the top centre makes the image hinge on its upper edge.
                        imageView.pivotX = width / 2f
                        imageView.pivotY = 0f
                        var rotationX = imageView.rotationX + ((event.y - downY) / height * 3).roundToInt()
                        if (rotationX < -60) {
                            rotationX = -60f
                        } else if (rotationX > 0) {
                            rotationX = 0f
                        }
                        imageView.rotationX = rotationX

                        // Progress from tilt: -30 degrees gives 30 * 100 / 60 = 50.
                        onUpdateListener?.onUpdate((abs(imageView.rotationX) * 100 / 60).roundToInt(), true)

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
        return super.onTouchEvent(event)
    }

    /**
     * Posted so the work runs after layout; a call made while the view has no width does nothing.
     */
    fun setProgress(progress: Int, animation: Boolean) {
        post {
            if (width <= 0) {
                return@post
            }
            /**
             * 0-60度
             */
            val targetRotationX = -progress * 60 / 100f
            // Progress 50 gives a target of -30 degrees.
            if (animation) {
                if (animator == null) {
                    animator = ValueAnimator.ofObject(FloatEvaluator(), imageView.rotationX, targetRotationX)
                } else {
                    animator!!.setObjectValues(imageView.rotationX, targetRotationX)
                }
                // Duration depends on the target, not on the distance from the current tilt:
                // returning to 0 always takes 2000 ms, and a target of -30 takes 30 * 2000 / 60 =
                // 1000 ms.
                if (targetRotationX == 0f) {
                    animator!!.duration = 2000
                } else {
                    animator!!.duration = (abs(targetRotationX) * 2000 / 60).toLong()
                }
                animator!!.interpolator = PROGRESS_ANIM_INTERPOLATOR

                // The pivot is set here as well, since setProgress can run before any drag has set
                // it.
                imageView.pivotX = width / 2f
                imageView.pivotY = 0f
                // Listeners from earlier calls are cleared before the reused animator gets a new one.
                animator!!.removeAllUpdateListeners()
                animator!!.addUpdateListener { animation ->
                    imageView.rotationX = animation!!.animatedValue as Float
                    onUpdateListener?.onUpdate((abs(imageView.rotationX) * 100 / 60).roundToInt(), false)
                }
                animator!!.start()
            } else {
                // Without animation no onUpdate is reported.
                imageView.pivotX = width / 2f
                imageView.pivotY = 0f
                imageView.rotationX = targetRotationX
            }

        }
    }


    /**
     * Stops the tilt animation at its current angle.
     */
    fun cancelAnimation() {
        animator?.cancel()
    }
}
