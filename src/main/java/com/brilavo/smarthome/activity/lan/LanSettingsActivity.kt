/*
 * Lists LAN gateways found by a UDP search and opens the gateway screen for the one the user taps.
 * onCreate sets up the title, back button and list, then creates a CustomUdpHost, registers this
 * activity as its ThreadListener and calls search. The host reports back through the start,
 * finish, timeout and error callbacks, which switch between the scanning panel, the result list
 * and the retry panel. onDestroy closes the host's socket, so the host has to be created in
 * onCreate.
 */
package com.brilavo.smarthome.activity.lan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.LanGateAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.entity.LanGateWayBean
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.listener.ThreadListener
import com.brilavo.smarthome.thread.CustomUdpHost
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_lan_setting.*

class LanSettingsActivity : BaseModelActivity(R.layout.activity_lan_setting), OnItemClickListener, ThreadListener<LanGateWayBean> {

    private var mLanGateAdapter: LanGateAdapter? = null
    private val mDeviceList: MutableList<LanGateWayBean> = mutableListOf()
    // Assigned in onCreate and read in onDestroy, so it must be initialised before any teardown.
    private lateinit var mCustomUdpHost: CustomUdpHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initAdapter()
        mCustomUdpHost=CustomUdpHost()
        mCustomUdpHost.setThreadListener(this)
        mCustomUdpHost.search()
        layout_scan.visibility = View.VISIBLE
    }

    private fun initView() {
        tv_common_title.setText(R.string.text_find_gateway)
        img_common_back.singleClick(800) {
            finish()
        }
    }


    private fun initAdapter() {
        mLanGateAdapter = LanGateAdapter(this)
        mLanGateAdapter!!.setOnItemClickListener(this)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = mLanGateAdapter
    }


    override
    fun onThreadStart() {
        TaskUtils.handler().post { layout_scan.visibility = View.VISIBLE }
    }

    override
    fun onThreadFinish(list: MutableList<LanGateWayBean>?) {
        updateRecycle(list)
        if (list != null) {
            Log.d(TAG, "list==" + list.size)
        }
    }


    // Hides the scanning panel in every case; the list is shown and refreshed only when it has
    // entries, so a null or empty result leaves it hidden.
    private fun updateRecycle(list: List<LanGateWayBean>?) {
        TaskUtils.handler().post {
            layout_scan.visibility = View.GONE
            if (list != null && list.size > 0) {
                recycleView.visibility = View.VISIBLE
                mLanGateAdapter!!.setData(list)
                mLanGateAdapter!!.notifyDataSetChanged()
            } else {
                recycleView.visibility = View.GONE
            }
        }
    }

    override
    // Swaps the scanning panel for the retry panel and leaves the list's visibility as it was.
    fun onThreadTimeOut() {
        TaskUtils.handler().post {
            layout_scan.visibility = View.GONE
            layout_retry.visibility = View.VISIBLE
        }
    }


    override
    // Only logs, so the scanning panel keeps whatever state it had.
    fun onThreadError() {
        Log.e(TAG, "onSearchError===")
    }

    private fun retry() {
        layout_retry.visibility = View.GONE
        layout_scan.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        mCustomUdpHost.closeSocket()
    }

    companion object {

        private const val TAG = "LanSettingsActivity"

        /**
         * Opens LanGateWayActivity with ip as a String extra and port as an Integer extra; port
         * must be decimal text, since Integer.valueOf throws on null or non-numeric input.
         */
        fun start(context: Context, ip: String?, port: String?) {
            val starter = Intent(context, LanGateWayActivity::class.java)
            starter.putExtra("ip", ip)
            starter.putExtra("port", Integer.valueOf(port))
            context.startActivity(starter)
        }
    }

    // The adapter must pass a LanGateWayBean as item, or the cast throws; view, position and
    // isCheck are not read.
    override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
        val lanGateWayBean = item as LanGateWayBean
        start(this, lanGateWayBean.ip, lanGateWayBean.port)
    }
}
