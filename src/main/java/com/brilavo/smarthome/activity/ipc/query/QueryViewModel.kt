/*
 * Probes a camera by the serial number held in serialNo through EZOpenSDK, and publishes one of
 * the TYPE_ constants in result. It also sets deviceName when a failed probe still returns device
 * details. isCheckPower is a separate on/off flag toggled by setCheck. queryDevice reads
 * serialNo.value when the background probe runs.
 */
package com.brilavo.smarthome.activity.ipc.query

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.videogo.openapi.EZOpenSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QueryViewModel : ViewModel() {
    companion object {
        const val TYPE_UNKONW = -1
        const val TYPE_NO_ADD = 0
        const val TYPE_ALREADY_ADD = 1
        const val TYPE_CONFIG_NETWORK = 2
        const val TYPE_ERROR = 3
    }

    /**
     * Every branch of queryDevice sets this to exactly one TYPE_ constant.
     */
    val result = MutableLiveData<Int>()
    val serialNo = MutableLiveData<String>()
    val deviceName = MutableLiveData<String>()
    val isCheckPower = MutableLiveData<Boolean>()

    init {
        isCheckPower.value = false
    }

    fun queryDevice() {
        viewModelScope.launch {
            // The blocking SDK call runs on Dispatchers.Default. viewModelScope resumes on the
            // main thread, which is why the LiveData values below can be assigned directly.
            val deviceInfo = withContext(Dispatchers.Default) {
                EZOpenSDK.getInstance().probeDeviceInfo(serialNo.value, "CS-C6CN-1C2WF-D")
            }
            if (deviceInfo != null) {
                // A probe with no exception counts as TYPE_NO_ADD.
                if (deviceInfo.baseException == null) {
                    result.value = TYPE_NO_ADD
                } else {
                    Log.d("QueryDebug", "queryDevice: ${deviceInfo.baseException.errorCode}")
                    // Map the probe error code to a query result type
                    when (deviceInfo.baseException.errorCode) {
                        120020, 120022, 120024 -> result.value = TYPE_ALREADY_ADD
                        120023, 120029 -> result.value = TYPE_CONFIG_NETWORK
                        120002 -> result.value = TYPE_UNKONW
                        else -> result.value = TYPE_ERROR
                    }
                    // deviceName is only updated on this error path, so a successful probe leaves
                    // it unchanged.
                    if(deviceInfo.ezProbeDeviceInfo != null) {
                        deviceName.value = deviceInfo.ezProbeDeviceInfo.displayName
                    }
                }
            } else {
                result.value = TYPE_ERROR
            }

        }
    }

    fun setCheck() {
        // The !! depends on init having set false. Each call flips the value, false to true to
        // false.
        isCheckPower.value = !isCheckPower.value!!
    }
}
