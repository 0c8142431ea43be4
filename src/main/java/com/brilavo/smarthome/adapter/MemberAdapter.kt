/*
 * Binds household members to item_member rows: it chooses a display name, sets img_allow by the
 * viewer's role, labels userType 2, and hides the last divider. The isManager flag, set through
 * setManager, decides whether img_allow shows on every row or only on the viewer's own row. A
 * change to the flag only affects rows bound after it.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.HouseholdMembers
import kotlinx.android.synthetic.main.item_member.view.*

class MemberAdapter(val activity: Activity) : BaseAdapter<HouseholdMembers>(activity, R.layout.item_member) {

    // Defaults to false, so until setManager(true) is called only the signed-in user's own row
    // keeps img_allow visible.
    private var isManager = false

    fun setManager(isManager: Boolean) {
        this.isManager = isManager
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val memberBean = get(position)
        if (memberBean != null) {
            val selfId = Settings.userInfo?.id
            // The viewer's own row always reads text_self, whatever its remark. A null userInfo or
            // id skips this branch and uses the remark or name logic.
            if (selfId != null && selfId == memberBean.userId) {
                holder.containerView.tv_name.setText(R.string.text_self)
            } else {
                // Same fallback as for join requests: a non-empty remark, then userName, then the
                // new-member text.
                val name = if (memberBean.remark.isNotEmpty()) memberBean.remark else memberBean.userName
                if (name.isNotEmpty()) {
                    holder.containerView.tv_name.text = name
                } else {
                    holder.containerView.tv_name.text = activity.getText(R.string.text_new_member)
                }
            }
            if (!isManager) {
                // Unlike the null-safe check above, this asserts userInfo with !!, so binding with
                // isManager false requires Settings.userInfo to be set.
                if (Settings.userInfo!!.id != memberBean.userId) {
                    // INVISIBLE keeps the icon's layout space instead of removing it.
                    holder.containerView.img_allow.visibility = View.INVISIBLE
                } else {
                    holder.containerView.img_allow.visibility = View.VISIBLE
                }
            } else {
                holder.containerView.img_allow.visibility = View.VISIBLE
            }

            holder.containerView.tv_phone.text = memberBean.phone
            // Only userType 2 shows a label in tv_identity; other types clear it so a recycled row
            // shows no stale role.
            if (memberBean.userType == 2) {
                holder.containerView.tv_identity.setText(R.string.text_normal_manager)
            } else {
                holder.containerView.tv_identity.text = ""
            }
            // With 4 members, only position 3 hides img_line; positions 0 to 2 show it.
            if (position == data.size - 1) {
                holder.containerView.img_line.visibility = View.GONE
            } else {
                holder.containerView.img_line.visibility = View.VISIBLE
            }
        }
    }
}
