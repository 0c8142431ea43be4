/*
 * Fetches a household's door certificate through HttpService and exposes it as LiveData. initData
 * sends the request, and on success handlerVerificationData writes the certificate and remaining
 * count. Failures show a toast through context, so context must be set before initData.
 */
package com.brilavo.smarthome.activity.door.qrcode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.entity.DoorCodeBean
import com.brilavo.smarthome.net.dto.DoorCodeDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class QrCodeDoorViewModel : ViewModel() {
    lateinit var context: Context
    val code = MutableLiveData<String>()
    val count = MutableLiveData<Int>()
    val time = MutableLiveData<String>()

    /**
     * Starting at null lets observers tell "not loaded yet" apart from an empty certificate.
     */
    init {
        code.value = null
    }

    fun initData(householdId: String) {
        val service = API.of(HttpService::class.java)
        val call = service.openDoorQrcode(householdId)
        call.enqueue(object : SimpleCallback<DoorCodeDTO>() {
            override fun onSuccess(t: DoorCodeDTO) {
                handlerVerificationData(t.doorCodeBean)
            }

            override fun onFailed(code: String?, message: String?) {
                // A null message shows no toast.
                message?.let { ToastHelper.showMessage(context, it, -1) }
            }
        })
    }

    private fun handlerVerificationData(doorCodeBean: DoorCodeBean) {
        // setValue needs the main thread, so this relies on the callback running there.
        code.value = doorCodeBean.certificate
        count.value = doorCodeBean.remainingTimes
    }

}
