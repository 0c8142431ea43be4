/*
 * Binds door share records into rows showing the visitor, a validity label, a date range and the
 * address, with the divider hidden under the last row. The validity code picks both the label text
 * and its color. The start and end times are parsed with one DateUtils format and written out with
 * another.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.DoorShareListBean
import com.brilavo.smarthome.utils.DateUtils
import kotlinx.android.synthetic.main.item_share_record.*

class ShareRecordAdapter(val activity: Activity) : BaseAdapter<DoorShareListBean>(activity, R.layout.item_share_record) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        bean?.apply {
            //姓名
            holder.tv_name.text = activity.getString(R.string.text_visitor, this.visitor)
            // Codes 0 and 2 show validName in different colors, 1 clears the label, and any other
            // code leaves the label as it was.
            when (this.valid) {
                0 -> {
                    holder.tv_valid.text = this.validName
                    holder.tv_valid.setTextColor(activity.getColor(R.color.color_25))
                }
                1 -> {
                    holder.tv_valid.text = ""
                }
                2 -> {
                    holder.tv_valid.text = this.validName
                    holder.tv_valid.setTextColor(activity.getColor(R.color.text_waring))
                }
            }
            //时间
            val startTimeM = DateUtils.parseForMillis(this.startTime, DateUtils.FORM_YMDHM)
            val endTimeM = DateUtils.parseForMillis(this.endTime, DateUtils.FORM_YMDHM)
            val startTime = DateUtils.formatFor(startTimeM, DateUtils.FORM_SM_YMD)
            val endTime = DateUtils.formatFor(endTimeM, DateUtils.FORM_SM_YMD)
            holder.tv_valid_time.text = activity.getString(R.string.text_visitor_time_details, startTime, endTime)
            //地址
            holder.tv_address.text = activity.getString(R.string.text_visitor_address,this.address)
            // With 4 items only position 3 hides the divider; INVISIBLE keeps the line's space in
            // the layout.
            if (position == data.size - 1) {
                holder.img_line.visibility = View.INVISIBLE
            } else {
                holder.img_line.visibility = View.VISIBLE
            }
        }
    }
}
