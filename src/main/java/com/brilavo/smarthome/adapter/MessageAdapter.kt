/*
 * Shows each MessageBean in an item_message row, with its creation time and its content text.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.MessageBean
import kotlinx.android.synthetic.main.item_message.view.*

class MessageAdapter(activity: Activity) :
    BaseAdapter<MessageBean>(activity, R.layout.item_message) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val messageBean = get(position)
        // A null entry from get(position) skips both fields, leaving whatever text the recycled
        // row held.
        if (messageBean != null) {
            holder.containerView.tv_create_time.text = messageBean.createTime
            holder.containerView.tv_context.text = messageBean.content
        }
    }
}
