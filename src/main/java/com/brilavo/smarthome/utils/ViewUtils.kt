/*
 * Data binding adapters that map custom layout attributes onto view setters. @JvmStatic turns each
 * companion method into a static method that generated binding code can call. Each adapter changes
 * only the view passed to it and keeps no state. The margin and ratio adapters cast to
 * ConstraintLayout.LayoutParams, so under any other parent the cast throws.
 */
package com.brilavo.smarthome.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import kotlin.jvm.JvmStatic

class ViewUtils {
    companion object {
        @JvmStatic
        @BindingAdapter("background")
        fun setImgBackground(view: View, id: Int) {
            view.setBackgroundResource(id)
        }

        @JvmStatic
        @BindingAdapter("backgroundColor")
        fun setImgBackgroundColor(view: ImageView, color: Int) {
            // The cast requires the background to be a GradientDrawable, such as an inflated shape
            // drawable. setColor then recolours its fill.
            val gradientDrawable = view.background as GradientDrawable
            gradientDrawable.setColor(color)

        }

        @JvmStatic
        @BindingAdapter("textColor")
        fun setTextColor(view: TextView, color: Int) {
            view.setTextColor(color)
        }

        @JvmStatic
        @BindingAdapter("select")
        fun setSelect(view: View, select: Boolean) {
            view.isSelected = select
        }


        @JvmStatic
        @BindingAdapter("checked")
        fun setChecked(view: MaterialButton, isCheck: Boolean) {
            view.isCheckable = isCheck
        }

        @JvmStatic
        @BindingAdapter("imageUrl", "placeholder")
        fun setImgResources(view: ImageView, url: String, placeholder: Drawable) {
            GlideUtils.loadImage(view, url, placeholder)
        }

        @JvmStatic
        @BindingAdapter("enable")
        fun setEnable(view: View, enable: Boolean) {
            view.isEnabled = enable
        }

        @BindingAdapter("icon")
        @JvmStatic
        fun setIcon(view: MaterialButton, id: Int) {
            view.setIconResource(id)
        }

        @JvmStatic
        @BindingAdapter("valueFrom", "valueTo")
        fun setSlider(view: Slider, valueFrom: Int, valueTo: Int) {
            // The Int bounds are widened to Float, so 0 and 100 become 0f and 100f.
            view.valueFrom = valueFrom.toFloat()
            view.valueTo = valueTo.toFloat()
        }

        @JvmStatic
        @BindingAdapter("marginTop")
        fun setViewMarginTop(view: View, marginTop: Float) {
            // Float dimensions are truncated by toInt, so 12.7f gives a 12 px margin. Assigning
            // the params back makes the view lay out again with the new value.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = marginTop.toInt()
            view.layoutParams = params
        }

        @JvmStatic
        @BindingAdapter("marginBottom")
        fun setViewMarginBottom(view: View, marginBottom: Float) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = marginBottom.toInt()
            view.layoutParams = params
        }


        @JvmStatic
        @BindingAdapter("marginEnd")
        fun setViewMarginEnd(view: View, marginEnd: Float) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = marginEnd.toInt()
            view.layoutParams = params
        }

        @JvmStatic
        @BindingAdapter("dimensionRatio")
        fun setViewDimensionRatio(view: View, ratio:String) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // The ratio string, such as "16:9", takes effect only if the constraints leave a
            // dimension to derive.
            params.dimensionRatio = ratio
            view.layoutParams = params
        }

        @JvmStatic
        @BindingAdapter("android:layout_height")
        fun setLayoutHeight(view: View, height: Float) {
            // Works with any LayoutParams type. The Float height is truncated to whole pixels, so
            // 48.9f gives 48.
            val params = view.layoutParams
            params.height = height.toInt()
            view.layoutParams = params
        }


        @JvmStatic
        @BindingAdapter("android:layout_width")
        fun setLayoutWidth(view: View, width: Float) {
            // Takes over android:layout_width when it is bound to an expression, truncating the
            // Float in the same way as the height adapter.
            val params = view.layoutParams
            params.width = width.toInt()
            view.layoutParams = params
        }
    }

}
