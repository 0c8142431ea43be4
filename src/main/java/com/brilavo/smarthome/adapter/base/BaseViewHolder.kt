/*
 * RecyclerView holder that keeps the view type it was made for and finds child views by id, giving
 * null when absent.
 */
package com.brilavo.smarthome.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class BaseViewHolder(itemView: View, val mViewType: Int) :
    RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View
        get() = itemView

    fun <T : View> getView(id: Int): T? = itemView.findViewById(id)
}
