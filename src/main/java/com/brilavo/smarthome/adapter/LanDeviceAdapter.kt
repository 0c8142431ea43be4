/*
 * Shows one Device485Bean per item_prot row, writing its name and address after the base binding
 * has run.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.Device485Bean
import kotlinx.android.synthetic.main.item_prot.view.*

class LanDeviceAdapter(val activity: Activity) :
    BaseAdapter<Device485Bean>(activity, R.layout.item_prot) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val deviceBean = get(position)
        // Both fields are skipped when get(position) returns null, so the row then keeps whatever
        // text it held before.
        if (deviceBean != null) {
            holder.containerView.tv_name.text = deviceBean.name
        }
        if (deviceBean != null) {
            holder.containerView.tv_address.text = deviceBean.address
        }
    }
}
