/*
 * Holds the display state for a device detail screen and reacts to command callbacks. initData
 * picks the detail icon from the device type and subtype and registers this object as the command
 * callback. The callbacks then update the on/off flag and rebuild the shown text through
 * handleData. The fields start empty or false, so the non-null reads in sendSwitch and handleData
 * have values.
 */
package com.brilavo.smarthome.activity.device.sensor

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.utils.DeviceUtils

class SensorViewModel : DeviceCommonViewModel(),
    CmdStatusCallBack {

    val isHasSwitch = MutableLiveData<Boolean>()//是否有开关
    val isOpen = MutableLiveData<Boolean>()
    val value = MutableLiveData<String>()
    val imgId = MutableLiveData<Int>()
    val updateTime = MutableLiveData<String>()

    /**
     * Holds the extra data of the device's first function and is passed to value formatting.
     */
    private var ext = ""

    init {
        updateTime.value = "";value.value = "";isHasSwitch.value = false;isOpen.value = false
    }

    override fun initData() {
        // This requires a device with at least one function, because an empty list throws here.
        ext = mDevice!!.functionList[0].ext
        imgId.value = when (mDevice!!.type) {
            "switch" -> {
                isHasSwitch.value = true
                R.drawable.select_device_switch_details
            }
            "fireSensor" -> {
                // subType must parse as an integer, otherwise parseInt throws, and unknown numbers
                // fall back to the smoke icon.
                when (Integer.parseInt(mDevice!!.subType)) {
                    0 -> R.drawable.select_fire_smoke_details_bg
                    1 -> R.drawable.select_fire_gas_details_bg
                    2 -> R.drawable.select_fire_co_details_bg
                    3 -> R.drawable.select_fire_pa_details_bg
                    else -> R.drawable.select_fire_smoke_details_bg
                }
            }
            "secuSensor" -> {
                when (Integer.parseInt(mDevice!!.subType)) {
                    1 -> R.drawable.select_sec_move_details_bg
                    2 -> R.drawable.select_sec_exist_details_bg
                    3 -> R.drawable.select_sec_eme_details_bg
                    4 -> R.drawable.select_sec_vibrate_details_bg
                    5 -> R.drawable.select_sec_sound_details_bg
                    6 -> R.drawable.select_env_water_details_bg
                    else -> R.drawable.select_sec_door_details_bg
                }
            }
            "envSensor" -> {
                when (Integer.parseInt(mDevice!!.subType)) {
                    0 -> R.drawable.icon_env_temp_details
                    1 -> R.drawable.icon_env_hum_details
                    2 -> R.drawable.icon_env_pm2_details
                    3 -> R.drawable.icon_env_pm10_details
                    4 -> R.drawable.icon_env_co2_details
                    5 -> R.drawable.icon_env_o3_details
                    6 -> R.drawable.icon_env_voc_details
                    7 -> R.drawable.icon_env_brightness_details
                    else -> R.drawable.icon_env_temp_details
                }
            }
            else -> R.drawable.select_sec_door_details_bg
        }
        // Registering this object lets the callback overrides below receive command updates.
        cmdStatusCallBack = this
    }


    fun sendSwitch() {
        isOpen.value = !isOpen.value!!
        handleData("")
        // The flag is flipped first, so the command carries the new state. Going from closed to
        // open sends 0, and going to closed sends 1.
        sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "switch", if (isOpen.value == false) 1 else 0))
    }

    override fun onUpdateTime(value: String?) {
        updateTime.value = value
    }

    override fun onStatusCallBack(enable: Boolean) {
        isOpen.value = enable
        // For fire sensors a status update only changes the flag and leaves the shown text as it
        // is.
        if (mDevice!!.type != "fireSensor") {
            handleData("")
        }

    }

    override fun onAlarmCallBack(enable: Boolean) {
        isOpen.value = enable
        handleData("")
    }

    override fun onSwitchCallBack(enable: Boolean) {
        isOpen.value = enable
        handleData("")
    }

    override fun onValueCallBack(value: String?) {
        // Null or empty values are ignored, so the last text stays.
        if (value?.isNotEmpty() == true) {
            handleData(value)
        }
    }

    fun handleData(value: String) {
        // The raw value is empty when only the on/off state changed.
        this.value.value = DeviceUtils.getCmdValueData(context, mDevice!!.type, Integer.parseInt(mDevice!!.subType), ext, value, isOpen.value!!)
    }

}
