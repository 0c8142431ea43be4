/*
 * Base view model that loads one device and posts a chosen function of it to a scene over
 * EventBus. init fetches the device's details for the saved household, copies type, subtype and
 * name into this model, then calls the subclass's initData. setSwitch closes the screen and turns
 * the value into a command string through CmdUtils. addFunction then posts that string as a
 * TaskBean, tagged as a scene task or trigger by isTask. context must be assigned before a failed
 * init reports a message or setSwitch runs.
 */
package com.brilavo.smarthome.activity.smart.trigger

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.TaskBean
import com.brilavo.smarthome.net.dto.DeviceDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

abstract class FunctionViewModel : ViewModel() {

    val type = MutableLiveData<String>()
    val subtype = MutableLiveData<Int>()
    var name = ""
    var icon = ""
    lateinit var context: Activity

    var mDevice: Device? = null
    init {
        // subtype reads -1 until a successful init replaces it with the device's parsed subType.
        subtype.value = -1
    }

    val switch = MutableLiveData<Int>()

    fun init(deviceId: String) {
        API.of(HttpService::class.java).queryDeviceDetails(Settings.savehouseholdId, deviceId)
            .enqueue(object : SimpleCallback<DeviceDetailsDTO>() {
                override fun onSuccess(t: DeviceDetailsDTO) {
                    // A response without a device leaves mDevice null, so the block below is
                    // skipped.
                    mDevice = t.deviceBean
                    if (mDevice != null) {
                        type.value = mDevice!!.type
                        // subType arrives as a string, so "3" becomes 3, and a non-numeric value
                        // makes parseInt throw NumberFormatException inside this callback.
                        subtype.value = Integer.parseInt(mDevice!!.subType)
                        name = mDevice!!.name
                        initData()
                    }
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(context, it, -1)
                    }
                }
            })
    }

    abstract fun initData()

    var taskBean: TaskBean? = null
    var isTask = MutableLiveData<Boolean>()

    fun addFunction(functionType: String, type: String, value: String?, isTask: Boolean) {
        value?.let {
            // A null value posts nothing, and mDevice must already be loaded or the !! throws.
            val taskBean = TaskBean(mDevice!!.id, type, functionType, "", value, name, icon)
            if (isTask)
                EventBus.getDefault().post(MessageEvent("message_update_scene_task", taskBean))
            else
                EventBus.getDefault().post(MessageEvent("message_update_scene_trigger", taskBean))
        }
    }
    fun setSwitch(value: Int, type: String) {
        switch.value = value
        context.finish()
        // If getFunctionSendValue returns null, addFunction posts nothing; isTask must already
        // hold a value or the !! throws.
        var action = CmdUtils.getFunctionSendValue(mDevice!!, "switch", value)
        addFunction("switch", type, action, isTask.value!!)
        SmartAppManager.finishActivity(TriggerActivity::class.java)
    }
}
