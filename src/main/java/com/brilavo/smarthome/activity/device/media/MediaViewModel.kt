/*
 * Holds a media device screen's state as LiveData and turns user actions into device commands
 * through the inherited sendCmd. initData must run first: it loads the source names and their
 * feedback names from the device's "source" function, and it registers this object as
 * cmdStatusCallBack. Status callbacks then update play state, mute, seekbar position and the
 * selected source. Volume uses a 0–255 device scale, and the seekbar shows it as 0–100.
 */
package com.brilavo.smarthome.activity.device.media

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.utils.StringUtils
import kotlin.math.roundToInt

class MediaViewModel : DeviceCommonViewModel(), CmdStatusCallBack {

    val isPlay: MutableLiveData<Boolean> = MutableLiveData()

    val modelList: MutableLiveData<List<String>> = MutableLiveData()

    val currentModelString: MutableLiveData<String> = MutableLiveData()

    val currentModelImg: MutableLiveData<Int> = MutableLiveData()

    val currentModelValue: MutableLiveData<String> = MutableLiveData()

    val seekbarPosition: MutableLiveData<Int> = MutableLiveData()

    val currentVolume: MutableLiveData<Int> = MutableLiveData()

    val showVolume: MutableLiveData<String> = MutableLiveData()


    val mediaModelList: MutableLiveData<List<ImageBean>> = MutableLiveData()

    val beforeVolume: MutableLiveData<Int> = MutableLiveData()

    val isMute: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Uses the same order as modelList, so onSourceCallBack can turn a match here into the
     * modelList entry at the same index.
     */
    var modelFeedBackList: List<String> = ArrayList()


    init {
        isPlay.value = false
        currentVolume.value = 0
        showVolume.value = "0"
        mediaModelList.value= ArrayList()
        seekbarPosition.value=-1
        //默认volume=128
        beforeVolume.value=128
        //默认是mute
        isMute.value=true
    }

    override fun initData() {
        // mDevice must be set before this call, and only functions of type "source" are read; if
        // there are several, the last one wins.
        for (function in mDevice!!.functionList) {
            when (function.type) {
                "source" -> {
                    modelList.value = function.sendList[0].dataValueList

                    // Feedback names are kept only if the first feedback entry has an address that
                    // isCorrectAddress accepts; otherwise the list stays empty and
                    // onSourceCallBack never changes the source.
                    if (function.feedbackList != null && StringUtils.isCorrectAddress(function.feedbackList[0].addr)) {
                        modelFeedBackList = function.feedbackList[0].dataValueList
                    }
                }
            }

        }
        //添加当前页面需要获取调用app的回调方法
        cmdStatusCallBack = this

    }



    fun setVolumeMute() {
        // Mute only toggles while playing; when unmuted, the seekbar goes back to the last nonzero
        // volume, e.g. 128 * 100 / 255.0 = 50.2, which rounds to 50.
        if (isPlay.value==true){
            isMute.value = isMute.value != true
            if (isMute.value==true){
                seekbarPosition.value =0
            }else{
                seekbarPosition.value =(beforeVolume.value!! * 100 / 255.0f).roundToInt()
            }
            //发送mute状态
            sendVolume()
        }

    }

   /**
    * isPlay must not be null; it starts as false. The command carries the new state, so switching
    * on sends 0 and switching off sends 1.
    */
   fun setSwitch() {
        //判断设备
        if (mDevice != null) {
            //切换isPlay
            isPlay.value = !(isPlay.value!!)
            //向设备发送指令
            sendCmd(
                CmdUtils.getCmdBodyIml(
                    mDevice!!,
                    "switch",
                    if (isPlay.value == true) 0 else 1
                )
            )
        }
    }

    /**
     * Ignored unless playing; up sends 0 and down sends 1.
     */
    fun sendUpDown(isUp: Boolean) {
        if (isPlay.value == true) {
            sendCmd(
                CmdUtils.getCmdBodyIml(
                    mDevice!!,
                    "upDown",
                    if (isUp) 0 else 1
                )
            )
        }
    }

    /**
     * Sends the position of the current source name in modelList, not the name itself.
     */
    fun sendSource() {
        sendCmd(
            CmdUtils.getCmdBodyIml(
                mDevice!!,
                "source",
                modelList.value!!.indexOf(currentModelValue.value!!)
            )
        )
    }

    /**
     * Sends the volume as a decimal string.
     */
    fun sendVolume() {
        sendCmd(
            CmdUtils.getCmdBodyIml(
                mDevice!!,
                "volume",
                currentVolume.value.toString()
            )
        )
    }

    /**
     * 接口回调的方法  callback到的数据的解析结果都在这个方法里进行回调
     */

    override fun onSwitchCallBack(enable: Boolean) {
        //开关的callback
        isPlay.value = enable
    }

    /**
     * Values outside 0..255 are ignored. A value of 200 gives 200 * 100 / 255.0 = 78.4, shown as
     * 78. A value of 0 means mute and leaves beforeVolume unchanged, so unmuting restores the last
     * nonzero level.
     */
    override fun onVolumeCallBack(value: Int) {
        //音量的callback
        if (value in 0..255) {
            isMute.value =value==0
            seekbarPosition.value =(value * 100 / 255.0f).roundToInt()
            //记录当前的音量值
            if (isMute.value==false){
                beforeVolume.value=value
            }

        }
    }

    /**
     * modelList needs at least as many entries as modelFeedBackList, or the lookup at the matched
     * index throws.
     */
    override fun onSourceCallBack(value: String) {
        val index = modelFeedBackList.indexOfFirst { it == value }
        if (index != -1) {
            currentModelValue.value = modelList.value!![index]
        }
    }


}
