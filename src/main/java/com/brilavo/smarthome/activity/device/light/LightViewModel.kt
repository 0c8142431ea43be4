/*
 * Holds the observable state of one light device and turns user actions into commands sent through
 * the inherited sendCmd. Device status reports come back through the CmdStatusCallBack methods and
 * update the same LiveData. initData must run once mDevice is set, since it picks switch-only or
 * dimmable mode and registers this object as cmdStatusCallBack. Brightness is stored on a 0..255
 * scale and shown as percentage text in value only while showType is 1.
 */
package com.brilavo.smarthome.activity.device.light

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils
import kotlin.math.roundToInt

class LightViewModel : DeviceCommonViewModel(), CmdStatusCallBack {

    companion object {
        const val TYPE_SWITCH = 0
        const val TYPE_OTHER = 1
    }

    val brightness = MutableLiveData<Int>()
    val seekProgress = MutableLiveData<Int>()
    val kValue = MutableLiveData<Int>()
    val kMaxValue = MutableLiveData<Int>()
    val kMinValue = MutableLiveData<Int>()
    val kStepValue = MutableLiveData<Int>()
    val kseekProgress = MutableLiveData<Int>()
    val value = MutableLiveData<String>()
    val isOpen = MutableLiveData<Boolean>()
    val type = MutableLiveData<Int>()
    val subType = MutableLiveData<Int>()
    val showType = MutableLiveData<Int>()

    val red = MutableLiveData<Int>()
    val green = MutableLiveData<Int>()
    val blue = MutableLiveData<Int>()

    init {
        value.value = ""
        subType.value = 0
        isOpen.value = false
        kValue.value = 1000
        brightness.value = 0
        // -1 lies outside every value the status callbacks below write into these two progress
        // fields.
        seekProgress.value = -1
        kseekProgress.value = -1
        kMinValue.value = 1000
        kMaxValue.value = 10000
        kStepValue.value = 1
        red.value = 0
        green.value = 0
        blue.value = 0
    }

    override fun initData() {
        // Only the exact string "0" counts as a plain switch; any other subType is then parsed
        // with toInt, which throws on non-numeric text.
        type.value = if ("0" == mDevice!!.subType) TYPE_SWITCH else TYPE_OTHER

        if (type.value == TYPE_OTHER) {
            subType.value = mDevice!!.subType.toInt()
            setShowType(1)
        }

        if (mDevice!!.subType.toInt() == 2) {
            // first throws if the device has no colorTemp function; the first send entry's
            // dataValueList is read by position as min, max and step.
            val colorTemp =
                mDevice!!.functionList.first { it.type == "colorTemp" }
            val sendList = colorTemp.sendList[0].dataValueList
            kMinValue.value = sendList[0].toInt()
            kMaxValue.value = sendList[1].toInt()
            kStepValue.value = sendList[2].toInt()
        }

        cmdStatusCallBack = this
    }

    fun setShowType(type: Int) {
        showType.value = type
        if (showType.value == 1) {
            brightness.value?.let {
                // Converts the 0..255 brightness to a percentage, e.g. 128 * 100 / 255f = 50.2,
                // which rounds to 50 and shows as "50%".
                handleValue((it * 100 / 255f).roundToInt())
            }
        }
    }

    fun sendSwitch() {
        mDevice?.let {
            // 0 switches the light on, 1 switches it off
            var position = 0
            // isOpen flips locally before any reply, and onSwitchCallBack later overwrites it with
            // the reported state.
            isOpen.value = !isOpen.value!!
            if (isOpen.value == false) {
                position = 1
                updateCloseShowType()
            } else {
                brightness.value?.let {
                    handleValue((it * 100 / 255f).roundToInt())
                }
            }
            CmdUtils.getCmdBodyIml(mDevice!!, "switch", position).let {
                sendCmd(it)
            }
        }
    }

    fun updateCloseShowType() {
        // Only non-switch lights change to percentage view, where they show "0%" once closed.
        if (type.value == TYPE_OTHER) {
            showType.value = 1
            handleValue(0)
        }
    }

    fun handleValue(progress: Int) {
        if (showType.value == 1) {
            value.value = "$progress%"
        }
    }

    fun sendBrightness() {
        CmdUtils.getCmdBodyIml(mDevice!!, "brightness", brightness.value.toString()).let {
            sendCmd(it)
        }
    }

    fun sendLightK() {
        CmdUtils.getCmdBodyIml(mDevice!!, "colorTemp", kValue.value.toString()).let {
            sendCmd(it)
        }
    }


    fun sendRedColor() {
        CmdUtils.getCmdBodyIml(mDevice!!, "red", red.value.toString()).let {
            sendCmd(it)
        }
    }

    fun sendGreenColor() {
        CmdUtils.getCmdBodyIml(mDevice!!, "green", green.value.toString()).let {
            sendCmd(it)
        }
    }

    fun sendBlueColor() {
        CmdUtils.getCmdBodyIml(mDevice!!, "blue", blue.value.toString()).let {
            sendCmd(it)
        }
    }



    override fun onSwitchCallBack(enable: Boolean) {
        isOpen.value = enable
        if (!enable) {
            seekProgress.value = 0
            updateCloseShowType()
        }
    }

    override fun onBrightnessCallBack(value: Int) {
        // Reports outside 0..255 or arriving while the light is off are dropped, so a closed light
        // keeps the slider at the 0 set by onSwitchCallBack.
        if (value in 0..255 && isOpen.value == true) {
            seekProgress.value = (value * 100 / 255f).roundToInt()
            brightness.value = value
        }
    }

    override fun onColorTempCallBack(value: Int) {
        val min = kMinValue.value!!
        val max = kMaxValue.value!!
        // Values outside the range loaded in initData are ignored, and kseekProgress takes the raw
        // value rather than a percentage.
        if (value in min..max) {
            kseekProgress.value = value
        }
    }

    override fun onRedCallBack(value: Int) {
        red.value = value
    }
    override fun onGreenCallBack(value: Int) {
        green.value = value
    }
    override fun onBlueCallBack(value: Int) {
        blue.value = value
    }

}
