/*
 * Loads the door share records for one household and type through HttpService and publishes them
 * as LiveData for the screen to observe. The context must be set before a failed request can show
 * its message.
 */
package com.brilavo.smarthome.activity.door.record

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.entity.DoorShareListBean
import com.brilavo.smarthome.net.dto.DoorShareRecordListDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class RecordViewModel : ViewModel() {

    /**
     * Set by the owner before updateData is called, and read only on failure to show the server
     * message.
     */
    lateinit var context: Context
    val recordList = MutableLiveData<List<DoorShareListBean>>()

    /**
     * 更新数据
     */
    fun updateData(householdId: String, type: Int) {
        // Each call starts a new request with the fixed arguments 0 and 10000. Nothing cancels an
        // earlier call, so whichever response arrives last wins.
        API.of(HttpService::class.java)
                .queryShareRecordList(householdId, type, 0, 10000)
                .enqueue(object : SimpleCallback<DoorShareRecordListDTO>() {
                    override fun onSuccess(list: DoorShareRecordListDTO) {
                        // Replaces the whole list on each success. Using value instead of
                        // postValue assumes the callback runs on the main thread.
                        recordList.value = list.doorShareBean.list
                    }

                    override fun onFailed(code: String?, message: String?) {
                        // A failure with a null message is silent, and the previous list stays in
                        // place.
                        if (message != null) ToastHelper.showMessage(context, message, -1)
                    }
                })
    }
}
