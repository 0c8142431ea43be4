package com.brilavo.smarthome.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.PopWindowAdapter
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.listener.OnItemClickListener

/**
 * Drop-down lists under an anchor view. A picked row closes the popup and goes to the listener.
 */
object PopWindowUtils {

    private const val WIDTH_DP = 160f

    /**
     * Shows the adapter's rows. A non-empty selectId marks the row with that id. With a title, a
     * last row shows that text and reports position -1 with no item.
     */
    fun showPopWindow(
        context: Context,
        anchor: View,
        title: Int?,
        adapter: PopWindowAdapter,
        listener: OnItemClickListener,
        selectId: String,
        xOff: Int,
        yOff: Int
    ) {
        // An empty selectId leaves the adapter's selection as it was.
        if (selectId.isNotEmpty()) {
            adapter.setSelectId(selectId)
            adapter.setDeviceType(selectId)
        }
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val popup = createPopWindow(context, layout)
        // The list is added first so the title row sits below it.
        addList(context, layout, popup, adapter, listener)
        if (title != null) {
            val textView = TextView(context)
            textView.setText(title)
            textView.setTextColor(Color.parseColor("#FF333333"))
            val padding = QrCodeUtils.dipToPx(context, 12f)
            textView.setPadding(padding, padding, padding, padding)
            // Dismisses before calling back, like the list rows, so the popup is gone before the
            // listener runs.
            textView.setOnClickListener {
                popup.dismiss()
                listener.onItemClick(it, -1, null, false)
            }
            layout.addView(textView)
        }
        popup.showAsDropDown(anchor, xOff, yOff)
    }

    /**
     * Lists each floor (the whole floor, area id "all") followed by its areas. The item handed to
     * the listener is a CommonPopBean: id = area id, extend = floor id, extendName = the location
     * name to show (the floor name, or "区域" when the home has only one floor).
     */
    fun showPopWindowFloor(
        activity: Activity,
        anchor: View,
        floorList: List<FloorListBean>,
        listener: OnItemClickListener,
        floorId: String,
        areaId: String,
        onlyOneFloor: Boolean
    ) {
        val list = ArrayList<CommonPopBean>()
        floorList.forEach { floor ->
            val location = if (onlyOneFloor) "区域" else floor.name
            // The floor row uses area id "all"; floor and area rows both carry the floor id in
            // extend.
            list.add(CommonPopBean(floor.name, "all", floor.id, location, ""))
            floor.areaList.forEach {
                // Area rows show the floor name in front, e.g. floor "1F" and area "Kitchen" give
                // "1F Kitchen".
                list.add(CommonPopBean(floor.name + " " + it.name, it.id, floor.id, location, ""))
            }
        }
        val adapter = PopWindowAdapter(activity, R.layout.layout_spinner_item)
        adapter.setType(2)
        adapter.setFloorId(floorId)
        adapter.setAreaId(areaId)
        adapter.setData(list)
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val popup = createPopWindow(activity, layout)
        addList(activity, layout, popup, adapter, listener)
        // No offset, unlike showPopWindow.
        popup.showAsDropDown(anchor, 0, 0)
    }

    private fun createPopWindow(context: Context, layout: LinearLayout): PopupWindow {
        // Focusable (last argument true), so the back key closes the popup.
        val popup = PopupWindow(
            layout,
            QrCodeUtils.dipToPx(context, WIDTH_DP),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // With isOutsideTouchable, the background lets a touch outside close the popup.
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popup.isOutsideTouchable = true
        return popup
    }

    private fun addList(
        context: Context,
        layout: LinearLayout,
        popup: PopupWindow,
        adapter: PopWindowAdapter,
        listener: OnItemClickListener
    ) {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Replaces the adapter's listener: every pick closes the popup first, then reaches the
        // caller.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
                popup.dismiss()
                listener.onItemClick(view, position, item, isCheck)
            }
        })
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // Full popup width, and as tall as its rows.
        layout.addView(
            recyclerView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }
}
