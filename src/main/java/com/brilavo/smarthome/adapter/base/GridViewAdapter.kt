/*
 * A pager-style grid adapter that shows one fixed-size page of a shared scene list, chosen by
 * mIndex and pageSize. Every position from getCount, getItem, getItemId and getView is offset by
 * mIndex * pageSize into the full device list. Each cell shows the scene name, floor plus area
 * text, and an SVG icon fetched with Glide.
 */
package com.brilavo.smarthome.adapter.base

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.ETSSceneBean
import com.brilavo.smarthome.svg.SvgSoftwareLayerSetter

class GridViewAdapter(val context: Context, val device: List<ETSSceneBean>, val mIndex: Int, val pageSize: Int) : BaseAdapter() {
    override fun getCount(): Int {
        // Only the last page can be short: with 10 scenes and pageSize 8, page 0 gives 8 and page
        // 1 gives 10 - 8 = 2.
        return if (device.size <= (mIndex + 1) * pageSize) device.size - mIndex * pageSize else pageSize
    }

    override fun getItem(position: Int): ETSSceneBean {
        return device[mIndex * pageSize + position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the index in the full list, so ids stay unique across pages.
        return (mIndex * pageSize + position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        // Rows are built once and then recycled; the ViewHolder kept in the view's tag saves
        // repeating the findViewById lookups.
        if (convertView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_scene_device, null)
            holder.mTextName = view.findViewById(R.id.scene_name)
            holder.mImg = view.findViewById(R.id.img_scene)
            holder.mTextInfo = view.findViewById(R.id.scene_info)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val pos: Int = mIndex * pageSize + position
        holder.mTextName.text = device[pos].name
        holder.mTextInfo.text = "${device[pos].floorName}${device[pos].areaName}"

        //下载图片
        var imgUrl = "_off.svg"
        // The URL is the base scene icon URL, then the scene's icon, then the "_off.svg" suffix.
        val url = (Settings.sceneIconUrl + device[pos].icon + imgUrl)
        // The result is decoded as a PictureDrawable with SvgSoftwareLayerSetter as the request
        // listener, and it crossfades in when loaded.
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
            .load(url)
            .into(holder.mImg)
        return view
    }

    class ViewHolder {
        lateinit var mTextName: TextView
        lateinit var mImg: ImageView
        lateinit var mTextInfo: TextView
    }


}
