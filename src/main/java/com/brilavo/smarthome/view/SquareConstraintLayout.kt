/*
 * A ConstraintLayout that passes its width spec as the height spec too, so height gets the same
 * constraint as width; a tile given exactly 120 px of width is laid out 120 px tall.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose height follows its width, so grid tiles stay square.
 */
class SquareConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
