/*
 * Lists LocationBean names and checks the row whose id equals selectId. When that row is bound,
 * its index is recorded in selectPosition.
 */
package com.brilavo.smarthome.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.LocationBean

class IpcLocationAdapter(val context: Context) :
    BaseAdapter<LocationBean>(context, R.layout.item_ipc_location) {
    private var selectId: String = ""
    /**
     * Stays -1 until the matching row is bound. It is not reset when selectId changes, so it holds
     * the last match bound.
     */
    var selectPosition: Int = -1
        private set

    /**
     * Only stores the id. Check marks change once rows are rebound.
     */
    fun setSelectId(id: String) {
        selectId = id
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        bean?.apply {
            // The layout must contain tv_name, or binding throws.
            holder.getView<TextView>(R.id.tv_name)!!.text = name
            holder.getView<ImageView>(R.id.img_check)?.isSelected = id == selectId

            if (id == selectId) {
                selectPosition = position
            }
        }

    }
}
