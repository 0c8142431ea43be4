/*
 * Binds each pending join request to an item_join_member row with a display name, the phone, a
 * join-type label with matching controls, and a divider. Each bind reads one entry through
 * get(position) and writes the row only when that entry is non-null, after the base binding has
 * run.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.WaitJoinMembers
import kotlinx.android.synthetic.main.item_join_member.view.*

class JoinMemberAdapter(val activity: Activity) :
    BaseAdapter<WaitJoinMembers>(activity, R.layout.item_join_member) {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val memberBean = get(position)
        if (memberBean != null) {
            // A non-empty remark wins over the user name: remark "Dad" shows "Dad", and an empty
            // remark with userName "Ann" shows "Ann". If both are empty, the new-member text is
            // shown.
            val name = if (memberBean.remark.isNotEmpty()) memberBean.remark else memberBean.userName
            if (name.isEmpty()) {
                holder.containerView.tv_name.setText(R.string.text_new_member)
            } else {
                holder.containerView.tv_name.text = name
            }
            holder.containerView.tv_phone.text = memberBean.phone
            // joinType 1 shows tv_review and hides img_allow with INVISIBLE, which keeps its
            // layout space. joinType 2 removes tv_review and fills tv_validity from
            // remindValidTime. No other value changes these views.
            when (memberBean.joinType) {
                1 -> {
                    holder.containerView.tv_type.setText(R.string.text_invitation_type_1)
                    holder.containerView.img_allow.visibility = View.INVISIBLE
                    holder.containerView.tv_review.visibility = View.VISIBLE
                }
                2 -> {
                    holder.containerView.tv_type.setText(R.string.text_invitation_type_2)
                    holder.containerView.tv_review.visibility = View.GONE
                    holder.containerView.img_allow.visibility = View.VISIBLE
                    holder.containerView.tv_validity.text =
                        activity.getString(R.string.text_invitation_validity, memberBean.remindValidTime)
                }
            }
            // Only the final entry loses its divider: with 3 entries, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE.
            if (position == data.size - 1) {
                holder.containerView.img_line.visibility = View.GONE
            } else {
                holder.containerView.img_line.visibility = View.VISIBLE
            }
        }
    }
}
