/*
 * Shows one icon per device type. onBindViewHolder maps each DeviceTypeBean's type string to a
 * selector drawable and puts it on the row's ImageView.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.widget.ImageView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.DeviceTypeBean
import com.brilavo.smarthome.listener.OnItemClickListener

class DeviceTypeAdapter(val activity: Activity,private val onItemClickListener: OnItemClickListener) :
    BaseAdapter<DeviceTypeBean>(activity, R.layout.item_device_type) {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        bean?.apply {
            // Matching is exact and case-sensitive. For example, "AC" gets the air drawable, but
            // "ac" or any type not listed falls through to the sensor drawable.
            val imgResour = when (type) {
                "AC" -> {
                    R.drawable.select_device_air
                }

                "heating" -> {
                    R.drawable.select_device_underfloor
                }

                "curtain" -> {
                    R.drawable.select_device_shutters
                }

                "light" -> {
                    R.drawable.select_light_bright_bg
                }

                "media" -> {
                    R.drawable.select_device_music
                }

                "switch" -> {
                    R.drawable.select_device_switch
                }

                // 新风及各类传感器使用默认图标
                else -> {
                    R.drawable.select_device_sensor
                }
            }
            // The icon is set only when the bean is non-null. A null bean leaves whatever the
            // recycled view last showed.
            holder.getView<ImageView>(R.id.img)?.apply {
                setImageResource(imgResour)
            }
        }

    }

}
