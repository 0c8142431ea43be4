/*
 * Opens a TCP socket to the gateway named in the intent and, when a password is posted to
 * LanCommonViewModel, starts receive and send threads on it and sends the login request. Replies
 * reach onThreadResult, are routed on the main thread by their message field and are written to
 * the view model's LiveData. A successful login queues reads of IP mode, port info and installed
 * apps.
 */
package com.brilavo.smarthome.activity.lan

import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.listener.ThreadListener
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.LanAll485PortInfoDTO
import com.brilavo.smarthome.net.dto.LanIPDTO
import com.brilavo.smarthome.net.dto.LanInstallAppDTO
import com.brilavo.smarthome.net.dto.LanPwdDTO
import com.brilavo.smarthome.thread.ReceiveTCPThread
import com.brilavo.smarthome.thread.SendTCPThread
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.view.singleClick
import java.io.IOException
import java.net.Socket
import org.json.JSONException

class LanGateWayActivity : BaseModelActivity(R.layout.activity_lan_gateway), ThreadListener<String> {
    private val TAG = "LanGateWayActivity"
    private var ip: String? = null
    private var port: Int = 0
    private var mSocket: Socket? = null
    private var mReceiveTCPThread: ReceiveTCPThread? = null
    private var mSendTCPThread: SendTCPThread? = null
    private lateinit var commonViewModel: LanCommonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ip = intent.getStringExtra("ip")
        port = intent.getIntExtra("port", 9000)

        commonViewModel = ViewModelProvider(this)[LanCommonViewModel::class.java]

        initView()
        // The socket is opened on a worker thread, as Android forbids network I/O on the main
        // thread; until it finishes mSocket stays null and startTcpConnect reports a failed login.
        Thread {
            try {
                mSocket = Socket(ip, port)
                // If the activity was destroyed while connecting, onDestroy already ran with a
                // null mSocket, so the late socket is closed here instead.
                if (isDestroyed) mSocket?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()

    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_multifunction_gateway)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }

        commonViewModel.password.observe(this, {
            startTcpConnect(it)
        })
    }

    /**
     * 建立TCP连接
     */
    private fun startTcpConnect(password: String) {
        var sendMess = ""
        try {
            sendMess = LanSendData.sendConnectTcp(password)
        } catch (e: JSONException) {
            Log.e(TAG, "e=" + e)
        }

        // Without a socket no threads can be created, so the attempt is reported as a failed login
        // at once.
        if (mSocket == null) {
            commonViewModel.isLoginSuccess.value = false
            return
        }

        // Threads are created once and reused: the first call starts the send thread with the
        // login message, later calls (such as a retried password) just queue it with sendMessage.
        if (mReceiveTCPThread == null) {
            mReceiveTCPThread = if (mSocket != null) {
                ReceiveTCPThread(mSocket!!, this)
            } else {
                null
            }
            mReceiveTCPThread?.start()
        }
        if (mSendTCPThread == null) {
            mSendTCPThread = if (mSocket != null) {
                SendTCPThread(mSocket!!, sendMess, this)
            } else {
                null
            }
            mSendTCPThread?.start()
        } else {
            mSendTCPThread?.sendMessage(sendMess)
        }
    }

    override fun onThreadResult(value: String?) {
        Log.d(TAG, "value==$value")
        // Lines arrive on ReceiveTCPThread; LiveData is set on the main thread.
        if (value != null) runOnUiThread {
            // Every reply is first parsed as BaseDTO only to read its message field, which selects
            // the handler; unknown messages are ignored, and each handler parses the full string
            // again into its own DTO.
            val base = GsonUtils.parseJson(value, BaseDTO::class.java)
            when (base.message) {
                LanSendData.TCP_REQUEST_CONNECT_GATEWAY -> handleIsLoginSuccess(value)
                LanSendData.TCP_GET_SETTING_IP_TYPE -> handleIpType(value)
                LanSendData.TCP_GET_All_485PORT_INFO -> handleAll485PortInfo(value)
                LanSendData.TCP_GET_485_APP -> handleInstallAppInfo(value)
            }
        }
    }

    @Throws(JSONException::class)
    fun modifyPwd(newPwd: String) {
        mSendTCPThread?.sendMessage(LanSendData.sendModifyPwd(newPwd))
    }

    fun postIpType(isAuto: Boolean) {
        mSendTCPThread?.sendMessage(LanSendData.postIpType(isAuto))
    }

    /**
     * Installs a 485 app, then reads the installed apps again.
     */
    fun install485App(packagename: String) {
        // Queued in this order so the list request follows the install request on the socket; the
        // reply updates installApps through handleInstallAppInfo.
        mSendTCPThread?.sendMessage(LanSendData.post485App(packagename))
        mSendTCPThread?.sendMessage(LanSendData.get485AllApp())
    }

    private fun getIpType() {
        mSendTCPThread?.sendMessage(LanSendData.getIpType())
    }

    private fun getAllPortInfo() {
        mSendTCPThread?.sendMessage(LanSendData.getAll485PortInfo())
    }

    /**
     * 用于获取连接网关密码验证结果
     *
     * @param value 返回json数据
     */
    private fun handleIsLoginSuccess(value: String) {
        val isSuccess = GsonUtils.parseJson(value, LanPwdDTO::class.java).lanPwdBean.isSuccess
        // The follow-up reads are queued only when the password was accepted; their replies come
        // back through onThreadResult into isIpAuto, allPort485Bean and installApps.
        if (isSuccess) {
            getIpType()
            getAllPortInfo()
            mSendTCPThread?.sendMessage(LanSendData.get485AllApp())
        }
        // Published after the reads are queued, on both success and failure, so observers see each
        // login result.
        commonViewModel.isLoginSuccess.value = isSuccess
    }

    /**
     * 处理获取IP类型返回结果
     *
     * @param value 返回json数据
     */
    private fun handleIpType(value: String) {
        commonViewModel.isIpAuto.value =
            GsonUtils.parseJson(value, LanIPDTO::class.java).lanIpBean.isAuto
    }

    /**
     * 处理收到所有端口的值列表结果
     *
     * @param value 返回json数据
     */
    private fun handleAll485PortInfo(value: String) {
        commonViewModel.allPort485Bean.value =
            GsonUtils.parseJson(value, LanAll485PortInfoDTO::class.java).port485BeanList
    }

    /**
     * 处理收到所有安装好的列表结果
     *
     * @param value 返回json数据
     */
    private fun handleInstallAppInfo(value: String) {
        commonViewModel.installApps.value =
            GsonUtils.parseJson(value, LanInstallAppDTO::class.java).installAppList
    }

    override fun onThreadTimeOut() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send thread, then closes the socket; mSocket may still be null here if the
        // connect thread has not finished, which the check in onCreate covers.
        mSendTCPThread?.interrupt()
        try {
            mSocket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
