/*
 * Loads one door-share record through HttpService.queryShareRecordDetails and exposes its fields
 * as LiveData for the details layout and activity. The caller must set context, householdId and id
 * before calling initData.
 */
package com.brilavo.smarthome.activity.door.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.entity.DoorShareRecordDetailsBean
import com.brilavo.smarthome.net.dto.DoorShareRecordDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class RecordDetailsViewModel : ViewModel() {

    lateinit var context: Context
    var householdId:String = ""
    var id:String = ""
    var type = MutableLiveData<Int>()

    val code = MutableLiveData<String>()
    val valid = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    val repeated = MutableLiveData<Int>()
    val createName = MutableLiveData<String>()
    val createTime = MutableLiveData<String>()


    fun initData(){
        API.of(HttpService::class.java).queryShareRecordDetails(householdId, id).enqueue(object : SimpleCallback<DoorShareRecordDetailsDTO>(){
            override fun onSuccess(t: DoorShareRecordDetailsDTO) {
                handleData(t.doorShareRecordDetails)
            }

            override fun onFailed(code: String?, message: String?) {
                // On failure only a toast is shown, and only when there is a message. All fields
                // stay unset.
                message?.let {
                    ToastHelper.showMessage(context, message, -1)
                }
            }
        })

    }

    /**
     * valid is assigned before code so that observers of code see the matching valid value.
     */
    private fun handleData(bean: DoorShareRecordDetailsBean){
        valid.value = bean.valid
        name.value = bean.visitor
        phone.value = bean.visitorPhone
        // The start and end times are joined into one display string around a fixed separator.
        time.value = bean.startTime + " 至 " +bean.endTime
        repeated.value = bean.repeated
        createName.value = bean.createUserName
        createTime.value = bean.createTime
        code.value = bean.certificate
    }
}
