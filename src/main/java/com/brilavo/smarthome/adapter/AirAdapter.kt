/*
 * Binds each ImageBean to a MaterialButton that shows the bean's icon and name. It highlights the
 * button whose value equals the selection stored by updateSelectValue.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.ImageBean

class AirAdapter(activity: Activity) : BaseAdapter<ImageBean>(activity, R.layout.item_air) {


    private var selectValue = ""


    /**
     * Only stores the value. Rows already on screen keep their old highlight until they are bound
     * again, so the caller must trigger the refresh.
     */
    fun updateSelectValue(value: String) {
        this.selectValue = value
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        bean?.apply {
            holder.getView<MaterialButton>(R.id.btn)?.setIconResource(id)
            holder.getView<MaterialButton>(R.id.btn)?.apply {
                // Plain string equality. Every bean with an equal value is highlighted, not just
                // the first one.
                isSelected = selectValue == value
            }
            holder.getView<MaterialButton>(R.id.btn)?.apply {
                text =name
            }

        }
    }
}
