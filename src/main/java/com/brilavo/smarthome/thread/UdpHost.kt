/*
 * Runs one LAN gateway search on its own thread. It broadcasts the bytes a subclass supplies
 * through packData, waits on the same socket for a reply, and turns a matching JSON reply into a
 * LanGateWayBean. The socket and packet are built in init, and a setup failure only makes run
 * return early. Subclasses get onSearchStart, then onSearchFinish, onSearchTimeOut or
 * onSearchError, all on this thread.
 */
package com.brilavo.smarthome.thread

import android.util.Log
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.LanGateWayBean
import com.brilavo.smarthome.net.dto.LanGateWayDTO
import com.brilavo.smarthome.utils.GsonUtils
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 、 搜索线程
 */
abstract class UdpHost : Thread() {
    private var mDeviceIP: String? = null
    private val mDeviceList: MutableList<LanGateWayBean> = ArrayList()
    private var mHostSocket: DatagramSocket? = null
    private var mSendPack: DatagramPacket? = null

    /**
     * 协议数据
     *
     * @return 数据
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    abstract fun packData(): ByteArray

    /**
     * 搜索开始回调
     */
    abstract fun onSearchStart()

    /**
     * 搜索结束回调
     *
     * @param list 结果集
     */
    abstract fun onSearchFinish(list: List<LanGateWayBean>)

    /**
     * 搜索超时
     */
    abstract fun onSearchTimeOut()

    /**
     * 搜索异常回调
     */
    abstract fun onSearchError()

    /**
     * 开始搜索
     *
     * @return 搜索状态
     */
    fun search(): Boolean {
        // Thread.start may run only once. A second call, or a call after the search has ended,
        // returns false instead of throwing IllegalThreadStateException.
        if (this.state != State.NEW) {
            return false
        }
        this.start()
        return true
    }

    /**
     * 关闭套接字
     */
    fun closeSocket() {

    }

    override fun run() {
        // If init failed, the socket is closed or the packet is null. The thread then ends without
        // making any callback.
        if (mHostSocket == null || mHostSocket!!.isClosed || mSendPack == null) {
            return
        }
        this.onSearchStart()
        this.sendRequest()
        this.ReceivePoll()
    }

    private fun sendRequest() {
        try {
            val data = this.packData()
            mSendPack!!.data = data
            mHostSocket!!.send(mSendPack!!)
        } catch (e: Exception) {
            this.onSearchError()
        }
    }

    private fun ReceivePoll() {
        try {
            try {
                var mRspCount = 1
                // 监听回应端口创建 buffer 和包
                val receData = ByteArray(1024)
                val recePack = DatagramPacket(receData, receData.size)
                // mRspCount starts at 1, so the body runs once. Only the first datagram received
                // within the timeout is read.
                while (mRspCount-- > 0) {
                    // 接收UDP回应数据包
                    mHostSocket!!.receive(recePack)
                    val offset: Int = recePack.getOffset()
                    val userData = ByteArray(recePack.getLength() - offset)
                    System.arraycopy(receData, offset, userData, 0, userData.size)
                    val str = String(userData, Charsets.UTF_8)

                    Log.d(TAG, "recv data:$str")

                    // A reply without this marker is skipped. The search still finishes, with an
                    // empty list.
                    if (str.contains("request_scan_gateway_ack")) {
                        //解析协议
                        val dto: LanGateWayDTO = GsonUtils.Companion.parseJson(str, LanGateWayDTO::class.java)
                        // The substring check only preselects: message must equal the marker
                        // exactly. A parse failure is caught below and reported through
                        // onSearchError.
                        if (dto.message == "request_scan_gateway_ack") {
                            val gateWayBean: LanGateWayBean? = dto.lanGateWayBean
                            if (gateWayBean != null) {
                                // The sender's IP address and the port the gateway reports are
                                // kept; the other fields are stored as empty strings.
                                mDeviceList.add(
                                    LanGateWayBean(
                                        gateWayBean.port,
                                        "",
                                        "",
                                        recePack.getAddress().getHostAddress()
                                    )
                                )
                            }
                        }
                    }
                }
                this.onSearchFinish(mDeviceList)
            } catch (e: SocketTimeoutException) {
                // No reply within the 10-second socket timeout ends here, and onSearchFinish is
                // not called.
                this.onSearchTimeOut()
            } catch (e: Exception) {
                this.onSearchError()
            }
        } finally {
            // The socket is closed after every outcome, so an instance cannot search a second
            // time.
            if (mHostSocket != null) {
                mHostSocket!!.close()
            }
        }
    }

    companion object {
        private const val TAG = "SearcherHost"
    }

    init {
        try {
            mHostSocket = DatagramSocket()
            // Without a timeout, receive would block forever when no gateway answers.
            mHostSocket!!.setSoTimeout(10 * 1000) //接收回应的超时时间
            val sendData = ByteArray(1024) //发送搜索包的数据包头
            val broadcastIP = InetAddress.getByName(Settings.lanBroadcastHost) //广播发送IP
            // The 1024-byte buffer is replaced by packData's bytes in sendRequest; the packet goes
            // to Settings.lanBroadcastHost:lanBroadcastPort (255.255.255.255:50100 unless set).
            mSendPack = DatagramPacket(sendData, sendData.size, broadcastIP, Settings.lanBroadcastPort) //创建数据包
        } catch (e: SocketException) {
            // Construction does not throw here. The failure shows only later, when run returns
            // early.
            Log.d(TAG, "e==$e")
            if (mHostSocket != null) {
                mHostSocket!!.close()
            }
        } catch (e: UnknownHostException) {
            Log.d(TAG, "e==$e")
            if (mHostSocket != null) {
                mHostSocket!!.close()
            }
        }
    }
}
