/*
 * Shows the given door devices in a two-column grid, remembers which one the user tapped, and
 * hands its deviceId to the listener's onPositive when Confirm is pressed. onCreate wires the
 * buttons first, then builds the adapter and attaches this dialog as its item-click listener. Each
 * tap stores the tapped item's deviceId, marks that position selected in the adapter, and
 * refreshes both the old and new rows. Confirm with nothing chosen shows a toast and keeps the
 * dialog open.
 */
package com.brilavo.smarthome.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.SmartDoorAdapter
import com.brilavo.smarthome.entity.SmartDoorBean
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.dialog_smart_door.*

class SmartDoorDialog(private val context: Activity, private val mutableList: List<SmartDoorBean>, private val dialogItemClickListener: OnDialogItemClickListener?) : BaseDialog(context), OnItemClickListener {

    private lateinit var mAdapter: SmartDoorAdapter
    // Stays empty until an item is tapped, and Confirm checks it to choose between the toast and
    // onPositive.
    private var deviceId = ""
    // -1 means nothing has been tapped yet, so there is no earlier row to refresh.
    private var defaultSelectPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.dialog_smart_door
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initAdapter()
    }
    private fun initView() {
        btn_confirm.singleClick(800) {
            if (deviceId.isEmpty()) {
                ToastHelper.showMessage(context, R.string.text_choose_open_door_title, -1)
            } else {
                // The dialog is dismissed before onPositive runs, so the listener receives the id
                // after the dialog has closed.
                dismiss()
                dialogItemClickListener?.onPositive(deviceId)
            }
        }

        btn_cancel.singleClick(800) {
            dismiss()
        }
    }

    private fun initAdapter() {
        mAdapter = SmartDoorAdapter(context)
        mAdapter.setData(mutableList)
        mAdapter.setOnItemClickListener(this)
        recycleView_door.layoutManager = GridLayoutManager(context, 2)
        recycleView_door.adapter = mAdapter
    }

    override fun onItemClick(view: View, position: Int, `object`: Any?, isCheck: Boolean) {
        deviceId = (`object` as SmartDoorBean).deviceId
        mAdapter.setSelectItem(position)
        // Rebinds the previously chosen row against the new selection; for example, tapping row 3
        // after row 1 refreshes row 1, then row 3.
        if (defaultSelectPosition >= 0) {
            mAdapter.notifyItemChanged(defaultSelectPosition)
        }
        mAdapter.notifyItemChanged(position)
        // Saved so the next tap knows which row to refresh.
        defaultSelectPosition = position
    }

}
