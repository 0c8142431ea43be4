/*
 * Lists devices with their SVG icon and name, and marks as checked the row whose device id equals
 * the stored checkId. Icons use the Settings.deviceIconUrl plus icon plus _off.svg URL pattern,
 * loaded through Glide as PictureDrawable.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.svg.SvgSoftwareLayerSetter
import kotlinx.android.synthetic.main.item_sensor.*

class TempSensorAdapter(val activity: Activity, val type: Int) : BaseAdapter<Device>(activity, R.layout.item_sensor) {
    private var checkId: String = ""

    // Takes a device id, not a position, and only stores it, so rows change their check state when
    // next bound.
    fun setCheckPosition(checkId: String) {
        this.checkId = checkId
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        bean?.apply {
            var imgUrl = "_off.svg"
            // Only rows whose id equals checkId get a selected check image; if ids are unique,
            // that is at most one row.
            holder.img_check.isSelected = this@TempSensorAdapter.checkId == this.id
            holder.tv_name.text = this.name
            val url = "${Settings.deviceIconUrl}${this.icon}$imgUrl"
            Glide.with(mContext)
                    .`as`(PictureDrawable::class.java)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(SvgSoftwareLayerSetter())
                    .load(url)
                    .into(holder.img)
        }
    }
}
