/*
 * Holds the WiFi setup screen's state across recreation. Type starts at TYPE_INPUT and selects the
 * stage, wifiSSID and wifiPwd feed the SDK run, and connectStatus holds progress text.
 */
package com.brilavo.smarthome.activity.ipc.connect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConnectWiFiViewModel : ViewModel() {

    /**
     * Holds one of the TYPE_ constants below; the activity observes it.
     */
    val type: MutableLiveData<Int> = MutableLiveData()

    //当前连接的热点SSID
    val wifiSSID: MutableLiveData<String> = MutableLiveData()

    //当前连接热点的pwd
    val wifiPwd: MutableLiveData<String> = MutableLiveData()

    val connectStatus: MutableLiveData<String> = MutableLiveData()
    companion object {
        /**
         * 编辑wifi密码
          */
        const val TYPE_INPUT = 0
        /**
         * 连接AP热点
         */
        const val TYPE_CONNECT_AP = 1
        /**
         * 配置网络
         */
        const val TYPE_CONFIG_NETWORK = 2

    }

    init {
        type.value = TYPE_INPUT
        connectStatus.value = "正在连接热点..."

    }
}
