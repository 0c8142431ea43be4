/*
 * Holds a light's function state as LiveData for the selection screen and its dialogs: switch
 * position, brightness, and a value with its range, step and slider position. The init block sets
 * defaults. initData then works from mDevice: for subtype 2 it narrows the range from the device's
 * colorTemp function, and it seeds one value from a saved task or starts the value at the minimum.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.light

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.activity.smart.trigger.FunctionViewModel
import com.brilavo.smarthome.utils.CmdUtils

class LightFunctionViewModel : FunctionViewModel() {

    var deviceId: String = ""

    val brightValue = MutableLiveData<Int>()

    val kValue = MutableLiveData<Int>()
    val kMaxValue = MutableLiveData<Int>()
    val kMinValue = MutableLiveData<Int>()
    val kStepValue = MutableLiveData<Int>()
    val kSeekValue = MutableLiveData<Int>()

    init {
        switch.value = -1
        kMinValue.value = 1000
        kMaxValue.value = 10000
        kStepValue.value = 100
        brightValue.value = 0
        kSeekValue.value = 10
    }

    override fun initData() {
        val device = mDevice
        if (device != null) {
            if (device.subType.toInt() == 2) {
                // first throws if the device has no colorTemp function. The code expects its first
                // send entry to list the minimum, maximum and step in that order.
                val functionListBean = device.functionList.first { it.type == "colorTemp" }
                val sendListBean = functionListBean.sendList[0]
                val valueList = sendListBean.dataValueList
                kMinValue.value = valueList[0].toInt()
                kMaxValue.value = valueList[1].toInt()
                kStepValue.value = valueList[2].toInt()

            }

            val taskBean = taskBean
            if (taskBean != null) {
                // Only the value matching the task's function type is restored. Other types leave
                // every value at its default.
                when (taskBean.functionType) {
                    "switch" -> {
                        switch.value = CmdUtils.getFunctionValuePosition(device, "switch", taskBean.value)
                    }

                    "brightness" -> {
                        // toInt throws if the task value is not a whole number.
                        brightValue.value = taskBean.value.toInt()
                    }

                    "colorTemp" -> {
                        kValue.value = taskBean.value.toInt()
                    }
                }
            } else {
                // For example, with the default minimum 1000 and step 100, the slider position
                // below becomes 1000 / 100 = 10.
                kValue.value = kMinValue.value
            }
            // The slider counts in steps of the device's range.
            kSeekValue.value = (kValue.value ?: kMinValue.value!!) / kStepValue.value!!
        }
    }

}
