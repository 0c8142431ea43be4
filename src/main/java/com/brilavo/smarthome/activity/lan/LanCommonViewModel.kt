/*
 * Holds LAN gateway state scoped to the gateway activity: a posted password starts the TCP login
 * there, and the login result, IP mode, 485 port list and installed app list are filled in from
 * the gateway's replies.
 */
package com.brilavo.smarthome.activity.lan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.entity.Device485Bean
import com.brilavo.smarthome.entity.InstallAppBean
import com.brilavo.smarthome.entity.Port485Bean

class LanCommonViewModel : ViewModel() {

    val password by lazy { MutableLiveData<String>() }
    /**
     * Set explicitly to null so observers receive an initial null, meaning no reply yet.
     */
    val isLoginSuccess = MutableLiveData<Boolean>().apply {
        value = null
    }
    val isIpAuto = MutableLiveData<Boolean>().apply {
        value = null
    }
    val allPort485Bean = MutableLiveData<List<Port485Bean>>()
    val device485Port1 = MutableLiveData<List<Device485Bean>>()
    val device485Port2 = MutableLiveData<List<Device485Bean>>()
    val device485Port3 = MutableLiveData<List<Device485Bean>>()
    val device485Port4 = MutableLiveData<List<Device485Bean>>()
    val installApps = MutableLiveData<List<InstallAppBean>>()
}
