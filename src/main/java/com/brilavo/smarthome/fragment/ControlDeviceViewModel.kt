/*
 * Base ViewModel for device control: it polls feedback for the blocks in observeList and sends
 * control commands. queryFeedBack calls itself from its own success callback, so polling continues
 * until a request fails or observeList is empty. Each response either triggers an immediate
 * re-request or is published, with its versions copied back, before updateFeedBack runs. sendCmd
 * reacts only to failures. On conflict codes it calls updateDevice.
 */
package com.brilavo.smarthome.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.entity.DeviceFeedbackBean
import com.brilavo.smarthome.net.body.BlockBody
import com.brilavo.smarthome.net.body.SendControlBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.DeviceDataDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper
import retrofit2.Call

abstract class ControlDeviceViewModel:ViewModel(){
  /**
   * Reassigned on every poll round, so it always refers to the most recent feedback request.
   */
  var queryCmd: Call<DeviceDataDTO>? = null

  /**
   * Blocks whose feedback is polled. Their versions are overwritten from each response, so the
   * next request carries the updated versions.
   */
  var observeList: MutableList<BlockBody> = mutableListOf()  //查询反馈列表
  val feedBackList = MutableLiveData<List<DeviceFeedbackBean>>()

  /**
   * An empty observeList ends or prevents polling.
   */
  fun queryFeedBack() {
    observeList.apply {
      if (isEmpty()) {
        return
      }
    }
    queryCmd = API.of(HttpService::class.java)
            .queryFeedBack(list = observeList)
      queryCmd!!.enqueue(object : SimpleCallback<DeviceDataDTO>() {
        override fun onSuccess(data: DeviceDataDTO) {
          if (data != null) {
            // Only the first item's hasLatestVersion decides whether the response is used.
            if (!data.dataBeanList[0].hasLatestVersion) {
              queryFeedBack()
            } else {
              feedBackList.value = data.dataBeanList
              // single throws unless exactly one block has the returned deviceConfigId, so every
              // returned id must appear once in observeList.
              data.dataBeanList.forEach { f1 ->
                observeList.single { it.deviceConfigId == f1.deviceConfigId }.version =
                  f1.version
              }
              updateFeedBack()
              //继续轮询设备反馈
              queryFeedBack()
            }
          }
        }

        // No new request is made here, so any failure ends the polling loop.
        override fun onFailed(code: String?, message: String?) {
          when (code) {
            "209", "409" -> {
              //cmd冲突
            }
          }
        }
      })
  }

  fun sendCmd(sendControlBody: SendControlBody) {
    API.of(HttpService::class.java)
      .sendControl(sendControlBody)
      .enqueue(object : SimpleCallback<BaseDTO>() {
        override fun onSuccess(bean: BaseDTO) {
        }

        // The toast uses the application instance because this class holds no Context.
        override fun onFailed(code: String?, message: String?) {
          message?.apply {
            ToastHelper.showMessage(SmartApplication.getInstance(), message)
          }
          // Codes 209 and 409 count as a command conflict, and updateDevice lets the subclass
          // refresh.
          when (code) {
            "209", "409" -> {
              //cmd冲突
              updateDevice()
            }
          }
        }
      })
  }

  abstract fun updateFeedBack()
  abstract fun updateDevice()
}
