/*
 * Fetches a door verification code for a household and exposes it as LiveData. initData enqueues
 * the request; success writes the certificate and remaining count into code and count, and failure
 * toasts any message through context, which must be set before initData runs. time is filled by
 * the activity's countdown, not here.
 */
package com.brilavo.smarthome.activity.door.identify

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.entity.DoorCodeBean
import com.brilavo.smarthome.net.dto.DoorCodeDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class IdentifyViewModel : ViewModel() {

    val code = MutableLiveData<String>()
    val count = MutableLiveData<Int>()
    val time = MutableLiveData<String>()
    lateinit var context: Context

    init {
        // Starting at null lets the activity's observer ignore code until a certificate arrives.
        code.value = null
    }

    fun initData(householdId: String) {
        API.of(HttpService::class.java).openDoorVerification(householdId)
            .enqueue(object : SimpleCallback<DoorCodeDTO>() {
                override fun onSuccess(t: DoorCodeDTO) {
                    handlerVerificationData(t.doorCodeBean)
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let { ToastHelper.showMessage(context, message, -1) }
                }
            })
    }

    private fun handlerVerificationData(data: DoorCodeBean) {
        code.value = data.certificate
        count.value = data.remainingTimes
    }
}
