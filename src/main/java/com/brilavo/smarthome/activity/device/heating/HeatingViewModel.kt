/*
 * Holds the heating device's on state, target temperature and range as LiveData, defaulting to off
 * and 20 in 20..32, and receives command status as its own callback.
 */
package com.brilavo.smarthome.activity.device.heating

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils

/**
 * @ClassName: HeatingViewModel
 */
class HeatingViewModel : DeviceCommonViewModel(), CmdStatusCallBack {
    val isOpen = MutableLiveData<Boolean>()
    val temp = MutableLiveData<Int>()
    val max = MutableLiveData<Int>()
    val min = MutableLiveData<Int>()

    init {
        isOpen.value = false
        max.value = 32
        min.value = 20
        temp.value = 20
    }

    override fun onSwitchCallBack(enable: Boolean) {
        isOpen.value = enable
    }

    override fun onTargetTempCallBack(value: Int) {
        // Reported temperatures outside the range are dropped, so with 20..32 a reported 35 leaves
        // temp as it was.
        if (min.value!!.toInt() <= value && max.value!!.toInt() >= value) {
            temp.value = value
        }
    }

    override fun initData() {
        for (function in mDevice!!.functionList) {
            when (function.type) {
                "targetTemp" -> {
                    // The first send entry's first two values become the range, so values 16 and
                    // 30 give min 16 and max 30.
                    min.value = function.sendList[0].dataValueList[0].toInt()
                    max.value = function.sendList[0].dataValueList[1].toInt()
                }
            }
        }

        cmdStatusCallBack = this
    }

    fun sendSwitch() {
        if (mDevice != null) {
            isOpen.value = !isOpen.value!!
            // isOpen is flipped before the command is built, so turning on sends 0 and turning off
            // sends 1.
            val switch = if (isOpen.value!!) 0 else 1
            sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "switch", switch))
        }
    }

    fun sendTargetTemp() {
        sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "targetTemp", temp.value!!.toString()))
    }
}
