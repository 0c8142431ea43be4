/*
 * Fills a popup list of CommonPopBean entries using an item layout chosen by the caller, and marks
 * the selected entry by a rule picked through setType. The setters store selection state (a
 * default id, a position, an area and floor pair, or a device type) that each bind compares
 * against the bean. Because the setters only take effect on the next bind, callers set them before
 * the list is shown or rebound. Views are looked up by id on every bind, and several are
 * null-checked because a given layout may lack them.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.entity.CommonPopBean

class PopWindowAdapter(
    val activity: Activity,
    val itemId: Int
) : BaseAdapter<CommonPopBean>(activity, itemId) {

    /**
     * Compared with bean.id when type is none of 1, 2 or 3, which includes the default 0.
     */
    private var defaultId = ""
    /**
     * -1 matches no position, so with type 1 nothing is selected until setSelectPosition is
     * called.
     */
    private var selectPosition = -1

    /**
     * Used only by type 2, where the bean must match both this and selectFloorId.
     */
    private var selectAreaId = ""

    private var selectFloorId = ""

    /**
     * Used only by type 3 and compared with bean.id.
     */
    private var selectDeviceType = ""

    private var type = 0

    fun setSelectId(id: String) {
        defaultId = id
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setAreaId(id: String) {
        selectAreaId = id
    }

    fun setFloorId(id: String) {
        selectFloorId = id
    }

    fun setDeviceType(id: String) {
        selectDeviceType = id
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = get(position)
        // The item layout is chosen by the caller, so optional views are looked up and null-checked
        if (bean != null) {
            // Types 1 and 2 and the else branch set textView without a null check, so layouts used
            // with them must contain it. Only type 3 checks for it.
            when (type) {
                1 -> {
                    holder.containerView.findViewById<TextView>(R.id.textView).isSelected = selectPosition == position
                }
                2 -> {
                    // With selectAreaId "a1" and selectFloorId "f2", only a bean with id "a1" and
                    // extend "f2" is selected. A matching id alone is not enough.
                    holder.containerView.findViewById<TextView>(R.id.textView).isSelected =
                        selectAreaId == bean.id && selectFloorId == bean.extend
                }
                3 -> {
                    if (holder.containerView.findViewById<TextView>(R.id.textView) != null) {
                        holder.containerView.findViewById<TextView>(R.id.textView).isSelected =
                            selectDeviceType == bean.id
                    }
                    if (holder.containerView.findViewById<MaterialButton>(R.id.button) != null) {
                        holder.containerView.findViewById<MaterialButton>(R.id.button).isSelected =
                            selectDeviceType == bean.id
                    }
                }
                else -> {
                    holder.containerView.findViewById<TextView>(R.id.textView).isSelected = defaultId == bean.id
                }
            }
            if (holder.containerView.findViewById<TextView>(R.id.textView) != null) {
                // Name and type are joined with no separator.
                holder.containerView.findViewById<TextView>(R.id.textView).text = bean.name + bean.type
                // The selected state set above also picks the typeface. Both bold and normal are
                // set explicitly, so a recycled row never keeps bold by mistake.
                if (holder.containerView.findViewById<TextView>(R.id.textView).isSelected) {
                    holder.containerView.findViewById<TextView>(R.id.textView).typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    holder.containerView.findViewById<TextView>(R.id.textView).typeface =
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            if (holder.containerView.findViewById<ImageView>(R.id.img_select) != null) {
                // img_select copies textView's selected state, so a layout containing img_select
                // must also contain textView.
                holder.containerView.findViewById<ImageView>(R.id.img_select).isSelected =
                    holder.containerView.findViewById<TextView>(R.id.textView).isSelected
            }
            if (holder.containerView.findViewById<MaterialButton>(R.id.button) != null) {
                holder.containerView.findViewById<MaterialButton>(R.id.button).text = bean.name
                // The button shows only the name, without the type, and takes its icon from
                // getIcon.
                holder.containerView.findViewById<MaterialButton>(R.id.button).setIconResource(getIcon(bean))
            }
        }

        // This runs even when the bean is null and hides the divider on the last position only.
        if (holder.containerView.findViewById<ImageView>(R.id.imageView) != null) {
            if (position == data.size - 1) {
                holder.containerView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            } else {
                holder.containerView.findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps a device-type id to its popup icon. Matching is exact and case-sensitive, so "ac" or
     * any unlisted id falls back to icon_pop_all.
     */
    private fun getIcon(data: CommonPopBean): Int {
        return when (data.id) {
            "light" -> R.drawable.icon_pop_light
            "media" -> R.drawable.icon_pop_media
            "AC" -> R.drawable.icon_pop_air
            "heating" -> R.drawable.icon_pop_heating
            "freshAir" -> R.drawable.icon_pop_fresh
            "envSensor" -> R.drawable.icon_pop_envsensor
            "curtain" -> R.drawable.icon_pop_curtain
            "switch" -> R.drawable.icon_pop_switch
            "fireSensor" -> R.drawable.icon_pop_firesensor
            "secuSensor" -> R.drawable.icon_pop_secusensor
            else -> R.drawable.icon_pop_all
        }
    }
}
