/*
 * Backs a fresh-air device screen: initData reads the device's sub-type and, for sub-type 1,
 * builds the speed options from its "speed" function, then registers itself as the command status
 * callback. Device feedback comes in through the callback overrides, which update the LiveData
 * fields. sendSwitch and sendSpeed turn the current state into commands through
 * CmdUtils.getCmdBodyIml and sendCmd. mDevice must be set before initData runs. currentSpeedValue
 * holds a value from speedSendList, and its position in that list is what gets sent.
 */
package com.brilavo.smarthome.activity.device.fresh

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.entity.FunctionListBean
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.utils.StringUtils

class FreshViewModel : DeviceCommonViewModel(), CmdStatusCallBack {

    var isUserControl = false

    val type = MutableLiveData<Int>()

    val isOpen = MutableLiveData<Boolean>()

    val maxSpeed = MutableLiveData<Int>()

    val currentSpeedString = MutableLiveData<String>()

    val currentSpeedValue = MutableLiveData<String>()

    val isSupportSpeed = MutableLiveData<Boolean>()

    val autoOpen = MutableLiveData<Boolean>()

    var autoSpeed = ""

    var speedNotNullList: List<ImageBean> = ArrayList()

    var speedSendList: List<String> = ArrayList()

    var speedFeedBackList: List<String> = ArrayList()


    init {
        isOpen.value = false
        maxSpeed.value = 4
        autoOpen.value = false
        currentSpeedValue.value = ""
        isSupportSpeed.value = false
    }

    override fun initData() {
        type.value = mDevice!!.subType.toInt()
        if (type.value == 1) {
            for (function in mDevice!!.functionList) {
                when (function.type) {
                    "speed" -> {
                        handleSpeed(function)
                    }
                }
            }
        }
        cmdStatusCallBack = this
    }

    private fun handleSpeed(function: FunctionListBean) {
        // Only the first send entry is used; the feedback list, when present, is read by the same
        // positions in onSpeedCallBack.
        speedSendList = function.sendList[0].dataValueList
        if (function.feedbackList != null && StringUtils.isCorrectAddress(function.feedbackList[0].addr)) {
            speedFeedBackList = function.feedbackList[0].dataValueList
        }
        var speedNumber = speedSendList.filter{ it != null && it!!.isNotEmpty() }
        // For example, six entries with an empty fifth and a non-empty sixth give four named
        // speeds plus an auto entry, so the list has five items and maxSpeed becomes 4.
        if (speedSendList.size > 5) {
            // the sixth entry, if present, is the auto speed value
            if (speedSendList.size >= 6) {
                if (speedSendList[5] != null && speedSendList[5]!!.isNotEmpty()) {
                    autoSpeed = speedSendList[5]!!
                }
            }
            speedNumber = speedSendList.take(5).filter{ it != null && it!!.isNotEmpty() }
        }
        val list = arrayListOf<ImageBean>()
        for (i in speedNumber.indices) {
            val name = context.resources.getString(R.string.text_fresh_speed, i + 1)
            list.add(ImageBean(name, id = 0, value = speedNumber[i]))
        }
        if (autoSpeed.isNotEmpty()) {
            list.add(ImageBean(context.resources.getString(R.string.text_fresh_speed_auto), id = 0, value = autoSpeed))
            isSupportSpeed.value = true
        }
        speedNotNullList = list
        // maxSpeed is the last index of the option list, counting the auto entry when there is
        // one.
        maxSpeed.value = speedNotNullList.size - 1
    }

    fun updateAuto(){
        // Does nothing when the send list gave no auto value.
        if (autoSpeed.isNotEmpty()){
            autoOpen.value = true
            isUserControl = false
            currentSpeedValue.value = autoSpeed
            sendSpeed()
        }
    }

    override fun onSourceCallBack(value: String) {
        super.onSourceCallBack(value)
    }

    override fun onSwitchCallBack(enable: Boolean) {
        isOpen.value = enable
    }

    override fun onSpeedCallBack(value: String) {
        // A feedback value maps by position to the send value at the same index; values not found
        // are ignored.
        val index = speedFeedBackList.indexOfFirst { it == value }
        if (index != -1) {
            isUserControl = false
            currentSpeedValue.value = speedSendList[index]
        }
    }



    fun sendSwitch() {
        if (mDevice != null) {
            isOpen.value = !isOpen.value!!
            // The state is flipped locally before sending, so opening sends 0 and closing sends 1.
            val data = if (isOpen.value == true) {
                0
            } else {
                1
            }
            isUserControl = false
            sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "switch", data))
        }
    }

    fun sendSpeed() {
        if (mDevice != null) {
            sendCmd(
                CmdUtils.getCmdBodyIml(
                    mDevice!!,
                    "speed",
                    speedSendList.indexOf(currentSpeedValue.value!!)
                )
            )
        }
    }


}
