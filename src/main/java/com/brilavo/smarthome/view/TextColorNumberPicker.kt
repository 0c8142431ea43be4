package com.brilavo.smarthome.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

/**
 * A NumberPicker whose numbers are drawn in the app's text colour.
 */
class TextColorNumberPicker : NumberPicker {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The wheel paints its other numbers itself; from API 29 its colour can be set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) textColor = TEXT_COLOR
    }

    /**
     * This runs while NumberPicker's constructor inflates its children, before this class's init
     * block.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // The framework adds the selected-number field while the picker is built.
        if (child is EditText) child.setTextColor(TEXT_COLOR)
    }

    companion object {
        /**
         * A compile-time constant, so it is already set when addView runs from the super
         * constructor.
         */
        private const val TEXT_COLOR = 0xFF333333.toInt()
    }
}
