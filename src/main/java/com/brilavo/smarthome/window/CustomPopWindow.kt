/*
 * Shows an adapter-driven list in a `RecyclerView` inside a popup, with an optional footer row
 * whose text comes from a string resource id. Construction inflates the layout, sets the footer,
 * size and background, and attaches the adapter. `setOnItemListener` stores the caller's listener
 * and registers this window with the adapter. A clicked item therefore reaches this window first,
 * which dismisses itself and then forwards the click. The footer follows the same route and
 * reports position -1. Until a non-null listener is set, clicks on items and on the footer do
 * nothing.
 */
package com.brilavo.smarthome.window

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.PopWindowAdapter
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.view.singleClick

class CustomPopWindow(
    private val mContext: Context,
    private val bottomStringId: Int?,
    private val mAdapter: PopWindowAdapter
) :
    PopupWindow(mContext), OnItemClickListener {
    private var mView: View? = null
    private lateinit var bottomView: ViewGroup
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mRecycleView: RecyclerView? = null

    /**
     * Property initializers and init blocks run in declaration order, so the fields above are
     * already set to null before `init()` assigns them; moving this block above them would let the
     * `= null` initializers wipe those assignments.
     */
    init {
        init()
    }

    /**
     * Forwards the two-argument form to the default body declared in `OnItemClickListener`.
     */
    override fun onItemClick(obj: Any?, position: Int) {
        super<OnItemClickListener>.onItemClick(obj, position)
    }

    /**
     * The adapter is given this window rather than the caller's listener, so that the window can
     * dismiss itself before forwarding a click.
     */
    fun setOnItemListener(listener: OnItemClickListener?) {
        this.mOnItemClickListener = listener
        mAdapter.setOnItemClickListener(this)
    }

    private fun init() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_spiner_window, null)
        bottomView = mView!!.findViewById<View>(R.id.layout_bottom) as ViewGroup
        val spaceView = mView!!.findViewById<View>(R.id.space)
        // A null id hides both the footer and its spacer, leaving only the list.
        if (bottomStringId == null) {
            bottomView.visibility = View.GONE
            spaceView.visibility = View.GONE
        } else {
            bottomView.visibility = View.VISIBLE
            spaceView.visibility = View.VISIBLE
            val view = mView!!.findViewById<View>(R.id.tv_bottom) as TextView
            view.setText(bottomStringId)
        }
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        val dw = ColorDrawable(0x00000000)
        setBackgroundDrawable(dw)
        mRecycleView = mView!!.findViewById<View>(R.id.recycleview) as RecyclerView
        mRecycleView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        mRecycleView!!.layoutManager = LinearLayoutManager(mContext)
        // Footer clicks dismiss the popup and report the footer view with position -1, null data
        // and false.
        bottomView.singleClick(800) {
            if (mOnItemClickListener != null) {
                dismiss()
                mOnItemClickListener!!.onItemClick(bottomView, -1, null, false)
            }
        }
        mRecycleView!!.adapter = mAdapter
        contentView = mView
    }

    /**
     * Receives item clicks from the adapter and forwards the same view and position, but always
     * replaces the data with null and the flag with false.
     */
    override fun onItemClick(view: View, position: Int, obj: Any?, isCheck: Boolean) {
        if (mOnItemClickListener != null) {
            dismiss()
            mOnItemClickListener!!.onItemClick(view, position, null, false)
        }
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
