/*
 * Renders FamilyBean rows in one of two modes fixed by the constructor's type. Mode 0 shows the
 * household name, a role label taken from userType, and the arrow image. Other modes show an
 * invitation suffix and action text taken from inviteStatus, and hide the arrow. The bottom
 * divider is hidden only on the final row.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.FamilyBean

class FamilyAdapter(val type: Int, val activity: Activity) :
    BaseAdapter<FamilyBean>(activity, R.layout.item_family) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        holder.getView<TextView>(R.id.tv_name)?.apply {
            // A null bean sets null text, which a TextView shows as empty.
            text = bean?.householdName
        }
        if (type == 0) {
            // userType 1, 2 and 3 map to normal member, normal manager and super manager. Any
            // other value, or a null bean, leaves tv_identity with its previous text.
            when (bean?.userType) {
                1 -> {
                    holder.getView<TextView>(R.id.tv_identity)?.apply {
                        setText(R.string.text_normal_member)
                    }
                }

                2 -> {
                    holder.getView<TextView>(R.id.tv_identity)?.apply {
                        setText(R.string.text_normal_manager)
                    }
                }

                3 -> {
                    holder.getView<TextView>(R.id.tv_identity)?.apply {
                        setText(R.string.text_super_manager)
                    }
                }
            }
            // Mode 0 shows the arrow and hides the tv_ype suffix. The other branch does the
            // reverse.
            holder.getView<ImageView>(R.id.img_allow)?.apply {
                isVisible = true
            }
            holder.getView<TextView>(R.id.tv_ype)?.apply {
                isVisible = false
            }


        } else {
            // inviteStatus 0 pairs the self-apply suffix with the revoke label. Status 1 pairs the
            // other-apply suffix with the join label. Other values keep the old texts but still
            // show tv_ype.
            when (bean?.inviteStatus) {
                0 -> {
                    holder.getView<TextView>(R.id.tv_ype)?.apply {
                        // Wraps the localized string in full-width parentheses, producing （text）.
                        text = "（" + activity.getString(R.string.text_self_apply) + "）"

                    }
                    holder.getView<TextView>(R.id.tv_identity)?.apply {
                        setText(R.string.text_revoke_apply)
                    }
                }
                1 -> {
                    holder.getView<TextView>(R.id.tv_ype)?.apply {
                        text = "（" + activity.getString(R.string.text_other_apply) + "）"
                    }
                    holder.getView<TextView>(R.id.tv_identity)?.apply {
                        setText(R.string.join)
                    }
                }
            }
            holder.getView<ImageView>(R.id.img_allow)?.apply {
                isVisible = false
            }
            holder.getView<TextView>(R.id.tv_ype)?.apply {
                isVisible = true
            }
        }
        // Same divider rule as the first mode: with 4 rows, only position 3 hides img_line.
        if (position == data.size - 1) {
            holder.getView<ImageView>(R.id.img_line)?.apply {
                isVisible = false
            }
        } else {
            holder.getView<ImageView>(R.id.img_line)?.apply {
                isVisible = true
            }
        }
    }

}
