/*
 * Gives the gateway search its request bytes and forwards each search event to one optional
 * ThreadListener. With no listener set, events are dropped. UdpHost's run makes these calls, so
 * the listener runs on the search thread.
 */
package com.brilavo.smarthome.thread

import com.alibaba.fastjson.JSONObject
import com.brilavo.smarthome.entity.LanGateWayBean
import com.brilavo.smarthome.listener.ThreadListener
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class CustomUdpHost : UdpHost() {
    private var mThreadListener: ThreadListener<LanGateWayBean>? = null
    override fun onSearchFinish(list: List<LanGateWayBean>) {
        // toMutableList passes a new list, so the listener does not hold UdpHost's own list.
        if (null != mThreadListener) mThreadListener!!.onThreadFinish(list.toMutableList())
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    override fun packData(): ByteArray {
        val jsonObject = JSONObject()
        // UdpHost keeps only replies that contain request_scan_gateway_ack, the answer to this
        // message.
        jsonObject.put("message", "request_scan_gateway")
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onSearchStart() {
        if (null != mThreadListener) mThreadListener!!.onThreadStart()
    }

    override fun onSearchTimeOut() {
        if (null != mThreadListener) mThreadListener!!.onThreadTimeOut()
    }

    override fun onSearchError() {
        if (null != mThreadListener) mThreadListener!!.onThreadError()
    }

    fun setThreadListener(threadListener: ThreadListener<LanGateWayBean>?) {
        mThreadListener = threadListener
    }
}
