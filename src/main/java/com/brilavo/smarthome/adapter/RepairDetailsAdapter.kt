/*
 * Shows a list of image sources, one per row. Each string item is handed to Glide, decoded as a
 * bitmap and center-cropped to fill the row's image view.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.item_image.*

class RepairDetailsAdapter(activity: Activity) : BaseAdapter<String>(activity, R.layout.item_image) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The request is tied to the image view's own context.
        Glide.with(holder.img.context)
                .asBitmap()
                .load(get(position))
                .transform(CenterCrop())
                .into(holder.img)
    }
}
