/*
 * A ViewPager that first measures every attached page at its own width under a near-unbounded
 * AT_MOST height, then measures itself EXACTLY at the tallest result.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its tallest page, so it can wrap its content.
 */
class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Int.MAX_VALUE shr 2 stays within the size bits of a MeasureSpec, whose top two bits
            // hold the mode.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
            height = maxOf(height, child.measuredHeight)
        }
        // With no children, or only zero-height pages, the parent's height spec is passed on
        // unchanged.
        super.onMeasure(
            widthMeasureSpec,
            if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        )
    }
}
