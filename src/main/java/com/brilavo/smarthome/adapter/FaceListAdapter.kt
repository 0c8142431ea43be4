/*
 * Lists FaceMemberBean rows with a name, a status text coloured by its colour name, and a divider.
 * The constructor's type picks the row style, and the divider is hidden on the final row.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.FaceMemberBean

class FaceListAdapter(val activity: Activity, val type: Int) :
    BaseAdapter<FaceMemberBean>(activity, R.layout.item_face_list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        bean?.apply {
            // Type 0 fills the member name and phone views. Any other value fills tv_name_other
            // instead. Only the views used are made visible, so the layout's defaults decide what
            // stays hidden.
            if (type == 0) {
                holder.getView<TextView>(R.id.tv_name_member)?.apply {
                    isVisible = true
                    text = userName
                }
                holder.getView<TextView>(R.id.tv_phone)?.apply {
                    isVisible = true
                    text = phone
                }
            } else {
                holder.getView<TextView>(R.id.tv_name_other)?.apply {
                    isVisible = true
                    text = userName
                }
            }

            holder.getView<TextView>(R.id.tv_type)?.apply {
                // Colours are chosen by name. An unlisted colour string leaves the text colour
                // unchanged, so a recycled row keeps the previous item's colour.
                when (virtualDisplay.virtualDisplayColor) {
                    "red" -> {
                        setTextColor(activity.getColor(R.color.text_waring))
                    }

                    "green" -> {
                        setTextColor(activity.getColor(R.color.color_25))
                    }

                    "black" -> {
                        setTextColor(activity.getColor(R.color.black))
                    }
                }
                text = virtualDisplay.virtualDisplay
            }
        }
        // With 3 items, only position 2 hides its divider. Both branches set visibility because
        // recycled views carry over the previous state.
        if (position==data.size-1){
            holder.getView<ImageView>(R.id.img_line)?.apply {
                isVisible = false
            }
        }else{
            holder.getView<ImageView>(R.id.img_line)?.apply {
                isVisible = true
            }
        }

    }

}
