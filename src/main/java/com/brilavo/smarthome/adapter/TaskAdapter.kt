/*
 * Binds tasks into swipeable rows showing the device icon, the task name and an open or close
 * label taken from the task's function type and value. Icons are SVG files that Glide fetches from
 * a URL built from Settings.deviceIconUrl and the task's icon.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.base.BaseSwipeAdapter
import com.brilavo.smarthome.adapter.base.BaseSwipeViewHolder
import com.brilavo.smarthome.entity.TaskBean
import com.brilavo.smarthome.svg.SvgSoftwareLayerSetter
import kotlinx.android.synthetic.main.item_task.*

class TaskAdapter(val activity: Activity)
    : BaseSwipeAdapter<TaskBean>(activity, R.layout.item_task) {

    override fun onBindViewHolder(holder: BaseSwipeViewHolder, position: Int) {
        val taskBean = get(position)
        taskBean?.apply {
            // The off variant is always used; for an icon of lamp the URL is the base followed by
            // lamp_off.svg.
            val url = "${Settings.deviceIconUrl}${this.icon}_off.svg"
            // These SVG icons are decoded to PictureDrawable with SvgSoftwareLayerSetter as the
            // listener, and cross-fade in when the image arrives.
            Glide.with(mContext)
                    .`as`(PictureDrawable::class.java)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(SvgSoftwareLayerSetter())
                    .load(url)
                    .into(holder.img_task)
            holder.tv_name.text = this.name
            holder.tv_status.text = this.functionType.getFunction(this.value)
        }
    }

    // For "switch" the value is the raw value the device is sent and must parse as an integer,
    // or toInt throws; 1 (on) shows open, anything else close. Other types always show open.
    private fun String.getFunction(value: String) = when (this) {
        "switch" -> when (value.toInt()) {
            1 -> mContext.getString(R.string.open)
            else -> mContext.getString(R.string.close)
        }
        else ->
            mContext.getString(R.string.open)
    }
}
