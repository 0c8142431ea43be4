/*
 * Holds the state of an air-conditioner control screen as LiveData and turns user actions into
 * device commands. initData reads the device's function list to set the temperature range, the
 * mode list and the speed options. It then registers this object as the status callback, so device
 * feedback only arrives after that point. Feedback values are mapped to send values through their
 * shared index in parallel lists. The send methods encode the current choice as an index into a
 * send list, so initData has to run before them.
 */
package com.brilavo.smarthome.activity.device.air

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.device.DeviceCommonViewModel
import com.brilavo.smarthome.entity.FunctionListBean
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.utils.StringUtils

class AirViewModel : DeviceCommonViewModel(), CmdStatusCallBack {

    /**
     * Device subtype: 0 selects the plain icon set and any other value the vrv set, while only 1
     * adds an auto entry to the speed options.
     */
    val type = MutableLiveData<Int>()
    val isOpen = MutableLiveData<Boolean>()
    val temp = MutableLiveData<Int>()
    val tempSeekBarPosition = MutableLiveData<Int>()
    val max = MutableLiveData<Int>()
    val min = MutableLiveData<Int>()
    val modelList = MutableLiveData<List<String>>()
    /**
     * Parallel to modelList: the feedback value at index i reports the mode whose send value sits
     * at index i of modelList.
     */
    var modelFeedBackList: List<String> = mutableListOf()
    val currentModelString = MutableLiveData<String>()
    val currentModelImg = MutableLiveData<Int>()
    val currentModelValue = MutableLiveData<String>()
    val maxSpeed = MutableLiveData<Int>()
    val isSupportAutoSpeed = MutableLiveData<Boolean>()

    //记录当前的sendValue 来判断是否处于自动风速
    val currentSpeedValue = MutableLiveData<String>()

    var lastSpeedValue = MutableLiveData<String>()


    val currentSpeedImg = MutableLiveData<Int>()
    val currentSpeedString = MutableLiveData<String>()
    /**
     * Send value from slot 5 of the speed send list; it stays empty when that slot is missing or
     * empty.
     */
    var autoSpeed = ""
    val autoOpen = MutableLiveData<Boolean>()  //是否处于自动风速
    /**
     * Send value from slot 6 of the speed send list, shown as a leading close entry.
     */
    var closeSpeedValue = ""
    /**
     * Speed options in order: an optional close entry, the numbered speeds, then an optional auto
     * entry.
     */
    var speedNotNullList: List<ImageBean> = mutableListOf()
    var isShowAuto = MutableLiveData<Boolean>()
    var airModelList = MutableLiveData<List<ImageBean>>()
    var speedSendList: List<String> = mutableListOf()
    var speedFeedBackList: List<String> = mutableListOf()

    /**
     * Defaults until initData replaces them: a 16 to 30 range, switched off, five speeds.
     */
    init {
        isOpen.value = false
        max.value = 30
        min.value = 16
        temp.value = 16
        isSupportAutoSpeed.value = false
        maxSpeed.value = 5
        type.value = 1
        airModelList.value = mutableListOf()
        autoOpen.value = false
        lastSpeedValue.value = ""
    }


    override fun onSwitchCallBack(enable: Boolean) {
        isOpen.value = enable
    }

    /**
     * Values outside the range are dropped; with min 16 and max 30, a report of 31 is ignored, and
     * while the device is off the seek bar does not move.
     */
    override fun onTargetTempCallBack(value: Int) {
        if (min.value!! <= value && max.value!! >= value) {
            if (isOpen.value == true) {
                tempSeekBarPosition.value = value
            }
        }
    }

    override fun onModeCallBack(value: String?) {
        value?.let {
            if (it.isNotEmpty()){
                // The position of the feedback value picks the send value, so feedback at index 2
                // yields modelList[2].
                val position= modelFeedBackList.indexOfFirst {modelFeedBackValue-> modelFeedBackValue==it}
                if (position != -1){
                    val currentSendValue=modelList.value!![position]
                    // A mode whose send value equals the auto speed value also sets autoOpen;
                    // nothing here clears it again.
                    if (currentSendValue==autoSpeed){
                        autoOpen.value =true
                    }
                    currentModelValue.value=currentSendValue
                }
            }
        }
    }

    override fun onSpeedCallBack(value: String) {
        // Feedback values that are not in the list leave the current speed unchanged.
        val index = speedFeedBackList.indexOfFirst { it == value }
        if (index != -1) {
            currentSpeedValue.value = speedSendList[index]
        }
    }

    override fun initData() {
        // Set first because handleSpeed, called in the loop below, picks its icons by this type.
        type.value = mDevice!!.subType.toInt()
        if (type.value == 0) {
            currentSpeedImg.value = R.drawable.icon_air_speed_1
        } else {
            currentSpeedImg.value = R.drawable.icon_air_vrv_speed_1
        }
        mDevice!!.functionList.forEach { functionBean ->
            when (functionBean.type) {
                "targetTemp" -> {
                    min.value = functionBean.sendList[0].dataValueList[0].toInt()
                    max.value =
                        functionBean.sendList[0].dataValueList[1].toInt()
                }
                "mode" -> {
                    modelList.value = functionBean.sendList[0].dataValueList
                    if (functionBean.feedbackList != null) {
                        // Feedback values are only taken when the address passes isCorrectAddress;
                        // otherwise mode feedback never finds a match.
                        if (StringUtils.isCorrectAddress(functionBean.feedbackList[0].addr)) {
                            modelFeedBackList =
                                functionBean.feedbackList[0].dataValueList
                        }
                    }
                }
                "speed" -> {
                    handleSpeed(functionBean)
                }
            }
        }
        cmdStatusCallBack = this
    }

    private fun handleSpeed(functionBean: FunctionListBean) {
        speedSendList = functionBean.sendList[0].dataValueList
        if (functionBean.feedbackList != null) {
            if (StringUtils.isCorrectAddress(functionBean.feedbackList[0].addr)) {
                speedFeedBackList =
                    functionBean.feedbackList[0].dataValueList
            }
        }
        // Slots 0 to 4 are numbered speeds, slot 5 the auto value and slot 6 the close value, and
        // empty slots are skipped. For example, ["1","2","","4","5","A","C"] gives speeds 1, 2, 4,
        // 5, auto "A" and close "C".
        val numberSpeedLis = if (speedSendList.size > 5) {
            if (speedSendList.size >= 6) {
                if (!speedSendList[5].isNullOrEmpty()) {
                    autoSpeed = speedSendList[5]
                }
            }
            if (speedSendList.size >= 7) {
                if (!speedSendList[6].isNullOrEmpty()) {
                    closeSpeedValue = speedSendList[6]
                }
            }
            speedSendList.take(5).filter { !it.isNullOrEmpty() }
        } else {
            speedSendList.filter { !it.isNullOrEmpty() }
        }
        val items = mutableListOf<ImageBean>()
        // Icons and labels follow the position after filtering, not the slot, so the example's
        // speeds get icons 1 to 4.
        numberSpeedLis.forEachIndexed { index, value ->
            val speedImage = if (type.value != 0) {
                context.resources.getIdentifier(
                    "icon_air_vrv_speed_${index + 1}",
                    "drawable",
                    context.packageName
                )
            } else {
                context.resources.getIdentifier(
                    "icon_air_speed_${index + 1}",
                    "drawable",
                    context.packageName
                )
            }
            val imageBean = ImageBean(
                context.resources.getString(R.string.text_fresh_speed, index + 1),
                speedImage,
                value
            )
            items.add(imageBean)
        }
        if (autoSpeed.isNotEmpty()) {
            val speedImage = if (type.value != 0) {
                R.drawable.icon_air_vrv_speed_auto
            } else {
                R.drawable.icon_air_speed_auto
            }
            // The auto entry is listed only for type 1, but auto is flagged as supported for every
            // type.
            if (type.value == 1) {
                val imageBean = ImageBean(
                    context.resources.getString(
                        R.string.text_fresh_speed_auto
                    ),
                    speedImage,
                    autoSpeed
                )
                items.add(imageBean)
            }
            isShowAuto.value = true
            isSupportAutoSpeed.value = true
        }
        if (closeSpeedValue.isNotEmpty()) {
            val imageBean = ImageBean(
                context.resources.getString(R.string.text_fresh_speed_close),
                R.drawable.icon_air_speed_close,
                closeSpeedValue
            )
            // Inserted at the front so the numbered speeds still follow it in order.
            items.add(0, imageBean)
        }
        speedNotNullList = items
        //这个地方需要确定初始进来要展示第几个速度
        val currentSpeedValueImage = if (closeSpeedValue.isNotEmpty()) {
            speedNotNullList[1]
        } else {
            speedNotNullList[0]
        }
        currentSpeedValue.value = currentSpeedValueImage.value
        // Highest picker index; the example with type 1 holds close, four speeds and auto, giving
        // 5.
        maxSpeed.value = speedNotNullList.size - 1
    }

    //点击根据方案用不同的展示种类
    fun updateAutoSpeed() {
        // Does nothing without an auto slot; the value is set before sendSpeed because sendSpeed
        // reads it.
        if (autoSpeed.isNotEmpty()) {
            autoOpen.value = true
            currentSpeedValue.value = autoSpeed
            updateAutoView()
            sendSpeed()
        }
    }

    fun updateAutoView(){
        currentSpeedString.value=context.getString(R.string.text_fresh_speed_auto)
        currentSpeedImg.value = R.drawable.icon_air_speed_auto
    }

    fun sendSwitch() {
        mDevice?.let {
            // Flipped before sending, so the command carries 1 when the device is now off and 0
            // when it is now on.
            isOpen.value = isOpen.value!!.not()
            sendCmd(
                CmdUtils.getCmdBodyIml(
                    mDevice!!,
                    "switch",
                    if (isOpen.value == false) 1 else 0
                )
            )
        }

    }

    fun sendTemp() {
        sendCmd(CmdUtils.getCmdBodyIml(mDevice!!, "targetTemp", temp.value!!.toString()))
    }

    fun sendModel() {
        sendCmd(
            CmdUtils.getCmdBodyIml(
                mDevice!!,
                "mode",
                modelList.value!!.indexOf(currentModelValue.value!!)
            )
        )
    }

    fun sendSpeed() {
        sendCmd(
            CmdUtils.getCmdBodyIml(
                mDevice!!, "speed",
                speedSendList.indexOf(currentSpeedValue.value!!)
            )
        )
    }
}
