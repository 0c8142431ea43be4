/*
 * Lists trigger devices with an SVG icon and name, separating rows with a divider line that is
 * removed under the last row. The icon URL joins Settings.deviceIconUrl, the device icon and
 * _off.svg, and Glide decodes it as a PictureDrawable with SvgSoftwareLayerSetter attached.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.svg.SvgSoftwareLayerSetter
import kotlinx.android.synthetic.main.item_trigger_device.*

class TriggerDeviceAdapter(val activity: Activity) : BaseAdapter<Device>(activity, R.layout.item_trigger_device) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val deviceBean = get(position)
        deviceBean?.apply {
            var imgUrl = "_off.svg"
            val url = "${Settings.deviceIconUrl}${this.icon}$imgUrl"
            Glide.with(mContext)
                    .`as`(PictureDrawable::class.java)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(SvgSoftwareLayerSetter())
                    .load(url)
                    .into(holder.img_device)
            holder.tv_name.text = this.name
            // Unlike INVISIBLE, GONE frees the divider's space; setting VISIBLE in the other
            // branch brings the line back on a holder that was last at an earlier bind.
            if (position == data.size - 1){
                holder.img_line.visibility = View.GONE
            }else holder.img_line.visibility = View.VISIBLE
        }
    }
}
