/*
 * Lists LAN gateways in item_lan_gateway rows, writing each gateway's name and sn into the row's
 * two text views.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.LanGateWayBean
import kotlinx.android.synthetic.main.item_lan_gateway.view.*

class LanGateAdapter(activity: Activity) :
    BaseAdapter<LanGateWayBean>(activity, R.layout.item_lan_gateway) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val gateWay = get(position)
        // A null entry from get(position) leaves both text views untouched, so a recycled row
        // keeps its earlier text.
        if (gateWay != null) {
            holder.containerView.tv_name.text = gateWay.name
            holder.containerView.tv_sn.text = gateWay.sn
        }
    }
}
