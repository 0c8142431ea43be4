/*
 * Binds repair records into list rows and gives the FilterAdapter base three texts per record: the
 * submit time, the fault remark and a status label. Every shown text except the number goes
 * through matcherSearchContent before it is set.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.adapter.base.FilterAdapter
import com.brilavo.smarthome.entity.RepairBean
import com.brilavo.smarthome.utils.StringUtils
import kotlinx.android.synthetic.main.item_repair.*

class RepairAdapter(val activity: Activity) : FilterAdapter<RepairBean>(activity, R.layout.item_repair) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // get must return a record at this position, because the !! below throws otherwise.
        val repairBean = get(position)
        holder.tv_id.text = activity.getString(R.string.text_single_number, repairBean!!.no)
        val text = matcherSearchContent(activity.getString(R.string.text_submit_time, repairBean.submitTime))
        holder.tv_time.text = text
        val tvStatus = holder.tv_status
        tvStatus.setTextColor(
            when (repairBean.state) {
                // States 1 and 2 use the normal text color; any other state, such as 3, uses the
                // accent color.
                1, 2 -> activity.resources.getColor(R.color.text_color)
                else -> activity.resources.getColor(R.color.color_accent)
            }
        )
        tvStatus.text = matcherSearchContent(StringUtils.getstatus(activity, repairBean.state))
        val tvContext = holder.tv_context
        tvContext.text = matcherSearchContent(repairBean.faultRemark)
    }

    override fun getFilterRule1(data: RepairBean): String {
        return data.submitTime
    }

    override fun getFilterRule2(data: RepairBean): String {
        return data.faultRemark
    }

    // Maps the state to a status label string; any state other than 1, 2 or 3 gives an empty
    // string.
    override fun getFilterRule3(data: RepairBean): String {
        // 1 = submitted, 2 = accepted, 3 = finished
        return when (data.state) {
            1 -> activity.resources.getString(R.string.text_repair_status_submitted)
            2 -> activity.resources.getString(R.string.text_repair_status_accepted)
            3 -> activity.resources.getString(R.string.text_repair_status_finish)
            else -> ""
        }
    }
}
