/*
 * Shows each string item as the name text of its row, with no further formatting.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.item_string.*

class StringAdapter(val activity: Activity) : BaseAdapter<String>(activity, R.layout.item_string) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val name = get(position)
        holder.tv_name.text = name
    }
}
