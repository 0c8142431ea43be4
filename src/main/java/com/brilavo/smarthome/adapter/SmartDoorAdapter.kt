/*
 * Lists smart doors by site and marks one row as selected through both the name view and the row
 * layout.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.SmartDoorBean
import kotlinx.android.synthetic.main.item_smart_door.*

class SmartDoorAdapter(activity: Activity) : BaseAdapter<SmartDoorBean>(activity, R.layout.item_smart_door) {
    // -1 matches no position, so no row starts selected.
    private var selectPosition = -1

    fun setSelectItem(position: Int) {
        // Only stores the index; rows reflect it when they are next bound.
        selectPosition = position
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val name = holder.name
        val bean = get(position)
        name.text = bean?.site
        name.isSelected = selectPosition == position
        holder.layout.isSelected = selectPosition == position
    }
}
