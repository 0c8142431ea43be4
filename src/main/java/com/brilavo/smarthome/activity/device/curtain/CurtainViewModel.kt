/*
 * Holds a curtain device's screen state as LiveData and sends its commands. initData reads the
 * device's function list to learn which features exist and the angle limits. It then registers
 * this object as cmdStatusCallBack, so later status replies come back through the callback
 * methods. initData dereferences mDevice with !!, so it needs a device to be set first. The send
 * methods skip silently while mDevice is null.
 */
package com.brilavo.smarthome.activity.device.curtain

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils
import kotlin.math.roundToInt

class CurtainViewModel : DeviceCommonViewModel(), CmdStatusCallBack {
    val isOpen = MutableLiveData<Boolean?>()
    val isFeedBackSwitch = MutableLiveData<Boolean?>()
    val status = MutableLiveData<String?>()
    val type = MutableLiveData<Int?>() //开合帘类型
    val isHasCourse = MutableLiveData<Boolean?>()
    val course = MutableLiveData<Int?>()
    val courseProgress = MutableLiveData<Int?>()
    val isHasAngle = MutableLiveData<Boolean?>()
    val angle = MutableLiveData<Int?>()//指令发送的角度
    val seekbarAngle = MutableLiveData<Int?>() //seekbar显示的进度
    val showType = MutableLiveData<Int?>() //显示的模式 0显示：角度 1显示 开合度
    val maxAngle = MutableLiveData<Int?>()
    val minAngle = MutableLiveData<Int?>()
    /**
     * A plain integer, not LiveData; stays 1 unless the device defines an angle function.
     */
    var stepAngle = 1
    val isStopFunction = MutableLiveData<Boolean>()

    companion object {
        const val TYPE_SHOW_ANGLE = 0
    }

    init {
        course.value = 0
        // -1 marks a progress value that neither initData nor a callback has set yet.
        courseProgress.value = -1
        angle.value = 0
        showType.value = 1
        maxAngle.value = 90
        minAngle.value = 0
        seekbarAngle.value = -1
        type.value = -1//-1未初始化
        isHasCourse.value = false
        isHasAngle.value = false
        isOpen.value = null
        isFeedBackSwitch.value = false
        isStopFunction.value = false
    }

    override fun initData() {
        type.value = mDevice!!.subType.toInt()
        mDevice!!.functionList.forEach { functionBean ->
            when (functionBean.type) {
                "course" -> isHasCourse.value = true
                "angle" -> {
                    isHasAngle.value = true
                    // The first send entry's values are read as min, max and step in that order,
                    // so a list shorter than three throws.
                    val list = functionBean.sendList[0].dataValueList
                    minAngle.value = list[0].toInt()
                    maxAngle.value = list[1].toInt()
                    // A fractional step rounds up; 2.5 becomes 3.
                    stepAngle = Math.ceil(list[2].toDouble()).toInt()
                }
                "stop" -> {
                    isStopFunction.value = true
                }
            }
        }

        val switch = mDevice!!.functionList.firstOrNull { function -> function.type == "switch" }
        if (null == switch?.sendList) {
            // With no switch send list, progress is fixed at 50 and isFeedBackSwitch stays false.
            courseProgress.value = 50
        } else {
            isFeedBackSwitch.value = true
        }

        cmdStatusCallBack = this
    }

    fun sendAngle() {
        if (mDevice != null) {
            sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "angle", angle.value.toString()))
        }
    }

    fun sendSwitch(enable: Boolean) {
        if (mDevice != null) {
            // isOpen is set before any reply arrives; onSwitchCallBack later overwrites it with
            // the reported state.
            isOpen.value = enable
            // Opening sends 0 and closing sends 1.
            sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "switch", if (enable) 0 else 1))
        }
    }

    fun sendStop() {
        if (mDevice != null) {
            if (isHasCourse.value == true) {
                status.value = context.getString(R.string.pause)
            }
            sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "stop", 0))
        }
    }

    /**
     * The course percent scales to 0–255; 50 gives 127.5, which rounds to 128.
     */
    fun sendCourse() {
        if (mDevice != null) {
            // 百分比转换为0-255
            sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "course", (course.value!! * 255 / 100f).roundToInt().toString()))
        }
    }

    override fun onSwitchCallBack(enable: Boolean) {
        isOpen.value = enable
        // Without a course function, progress is only ever fully open (100) or closed (0),
        // following the switch.
        if (isHasCourse.value == false) {
            if (enable) courseProgress.value = 100
            else courseProgress.value = 0
        }
    }

    override fun onCourseCallBack(value: String?) {
        if (value == null || value.isEmpty()) return
        if (isHasCourse.value == true) {
            if (isOpen.value == true) {
                // A non-numeric value throws here.
                val courseTemp = value.toInt()
                // This inverts sendCourse: 128 gives 50.2, which rounds to 50. Values outside
                // 0–255 leave progress unchanged.
                if (courseTemp in 0..255) courseProgress.value = (courseTemp * 100 / 255f).roundToInt()
            } else courseProgress.value = 0
        }
    }

    override fun onAngleCallBack(value: Int) {
        // Angles outside minAngle..maxAngle are ignored, so the seekbar keeps its last value.
        if (isHasAngle.value == true && minAngle.value!! <= value && maxAngle.value!! >= value) {
            seekbarAngle.value = value
        }
    }

}
