/*
 * Gives the swipe helper a row's two layers: the normal view that stays on screen, and the slide
 * view uncovered by swiping, which opens 100 dp wide.
 */
package com.brilavo.smarthome.adapter.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.utils.PhotoUtils
import com.brilavo.swipe.SwipeHelper
import kotlinx.android.extensions.LayoutContainer

class BaseSwipeViewHolder(var context: Context, itemView: View) : RecyclerView.ViewHolder(itemView),
        SwipeHelper.SwipeLayoutTypeCallBack, LayoutContainer {
    override val containerView: View
        get() = itemView

    private var mSlideView: View? = itemView.findViewById(R.id.swipe_slide)
    private var mNormalView: View? = itemView.findViewById(R.id.swipe_normal)

    override fun getSwipeWidth(): Float {
        return PhotoUtils.dp2px(100F)
    }

    /**
     * Throws if the item layout has no swipe_slide view, and BaseSwipeAdapter calls this for every
     * row it creates.
     */
    override fun needSwipeLayout(): View {
        return mSlideView!!
    }

    override fun onScreenView(): View {
        return mNormalView!!
    }
}
