/*
 * A base view model for device detail screens. init stores the ids and loads the device's details
 * over HTTP. On success it keeps the device, publishes its favorite flag and name, and runs the
 * subclass hook initData. It then rebuilds the inherited observeList with a BlockBody for this
 * device and calls queryFeedBack. updateCollect switches the favorite state with a delete or a
 * join request. updateFeedBack sends each known key of the first feedback entry to
 * cmdStatusCallBack. Both context and cmdStatusCallBack must be set before those callbacks run.
 */
package com.brilavo.smarthome.activity.device

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.FeedbackListBean
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.fragment.ControlDeviceViewModel
import com.brilavo.smarthome.listener.CmdStatusCallBack
import com.brilavo.smarthome.net.body.BlockBody
import com.brilavo.smarthome.net.body.OpenDoorBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.DeviceDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.DateUtils
import com.brilavo.smarthome.utils.ToastHelper
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

abstract class DeviceCommonViewModel :  ControlDeviceViewModel() {
    /**
     * Null until the first successful details response and never cleared afterwards.
     * updateFeedBack dereferences it with !! for the switch, status and alarm keys, so feedback
     * that arrives before the details load fails on those keys.
     */
    var mDevice : Device? = null
    /**
     * Assigned only by init. The toast calls inside every network callback read it, so
     * updateCollect before init throws on first access.
     */
    lateinit var context: Context
    /**
     * The owner must assign this before any feedback reaches updateFeedBack. A lateinit property
     * throws on first access while it is still unassigned.
     */
    lateinit var cmdStatusCallBack : CmdStatusCallBack
    /**
     * Holds null until details load. updateCollect treats null the same as false and sends a join
     * request.
     */
    val isCollection = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    /**
     * Stays empty until init runs. updateCollect sends whatever value is here.
     */
    var deviceId = ""
    var householdId=""

    /**
     * The three fields are set before the request is sent, so the callbacks and later
     * updateCollect calls already see them. Calling init again issues a fresh details request for
     * the new ids.
     */
    fun init(context: Context, deviceId:String, householdId:String){
        this.context = context
        this.deviceId = deviceId
        this.householdId = householdId

        API.of(HttpService::class.java)
            .queryDeviceDetails(householdId,deviceId)
            .enqueue(object : SimpleCallback<DeviceDetailsDTO>(){
                override fun onSuccess(t: DeviceDetailsDTO) {
                    // A response without deviceBean, e.g. for a removed device, leaves the screen
                    // as it is.
                    mDevice = t.deviceBean ?: return
                    // The !! cannot fail here, because mDevice was assigned a non-null value on
                    // the previous line.
                    isCollection.value = mDevice!!.isFavorite
                    title.value = mDevice!!.name
                    // Runs before the observer list is rebuilt and before feedback is queried.
                    // Subclasses can therefore read mDevice here but should not expect feedback
                    // yet.
                    initData()

                    // 初始化观察器配置
                    observeList.clear()
                    // 添加此设备的观察器
                    observeList.add(
                        BlockBody(
                            mDevice!!.configVersion,
                            mDevice!!.id,
                            mDevice!!.masterId,
                            0L
                        )
                    )
                    // observeList was cleared above, so after a repeated init it holds only the
                    // entry for the current device when queryFeedBack runs.
                    queryFeedBack()
                }
                // On failure only the server message, if any, is shown. mDevice, isCollection and
                // title keep their previous values.
                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(context, it, -1)
                    }
                }
            })
    }

    /**
     * Called once for each successful details load, always with mDevice non-null.
     */
    abstract fun initData()

    /**
     * The branch is chosen from the current LiveData value. isCollection changes only when a
     * response succeeds. A failed request leaves it untouched, and two quick taps before a reply
     * send the same request twice.
     */
    fun updateCollect(){
        if (isCollection.value == true){
            API.of(HttpService::class.java)
                .deleteCollection(householdId, deviceId)
                .enqueue(object : SimpleCallback<BaseDTO>(){
                    override fun onSuccess(t: BaseDTO) {
                        ToastHelper.showMessage(context, "已取消", -1)
                        // Only cancelling posts an event on the default EventBus. Joining below
                        // posts nothing.
                        EventBus.getDefault().post(MessageEvent("message_cancel_collect", ""))
                        isCollection.value = false
                    }
                    override fun onFailed(code: String?, message: String?) {
                        message?.let {
                            ToastHelper.showMessage(context, it, -1)
                        }
                    }
                })
        }else{
            // The join request takes its body as an OpenDoorBody built from the device and
            // household ids.
            val requestBody = OpenDoorBody(
                deviceId, householdId
            )
            API.of(HttpService::class.java)
                .joinCollection(requestBody)
                .enqueue(object : SimpleCallback<BaseDTO>(){
                    override fun onSuccess(t: BaseDTO) {
                        ToastHelper.showMessage(context, "已设为常用", -1)
                        isCollection.value = true
                    }
                    override fun onFailed(code: String?, message: String?) {
                        message?.let {
                            ToastHelper.showMessage(context, it, -1)
                        }
                    }
                })
        }
    }

    override fun updateDevice() {

    }

    /**
     * Reads only element 0 of the inherited feedBackList. A null list does nothing, while an empty
     * list makes get(0) throw.
     */
    override fun updateFeedBack() {
        val data = feedBackList.value?.get(0)
        var hasData: Boolean
        if(data != null){
            // The update time is reported whenever an entry exists, even if its function map is
            // null and no other callback fires.
            cmdStatusCallBack.onUpdateTime(DateUtils.formatFor(data.lastUpdateTime, DateUtils.FORM_CM))
        }
        if(data != null && cmdStatusCallBack != null){
            //反馈值
            var dataValue: String?
            val functionMap = data.function
            // Every key is tested separately, so one entry can fire many callbacks. They always
            // fire in the order written below.
            if(functionMap != null){
                hasData = functionMap.containsKey("switch")
                if(hasData){
                    //开关反馈
                    var feedbackList: List<FeedbackListBean>? = null
                    // If the device has no switch function the key is skipped, but feedbackList[0]
                    // still expects at least one feedback definition.
                    val switchFunction = mDevice!!.functionList.firstOrNull { it.type == "switch" }
                    if(switchFunction != null){
                        feedbackList = switchFunction.feedbackList
                    }
                    if(feedbackList != null){
                        val dataValueList = feedbackList[0].dataValueList
                        val switchValue = functionMap["switch"]!!
                        // The reported value is matched against the device's defined values. For
                        // example, with dataValueList ["on","off"], "on" gives index 0 and true,
                        // "off" gives false, and an unlisted value fires nothing.
                        val switchValueIndex = dataValueList.indexOf(switchValue)
                        if(switchValueIndex != -1){
                            cmdStatusCallBack.onSwitchCallBack(
                                if(switchValueIndex == 0) true else false
                            )
                        }
                    }
                }
                hasData = functionMap.containsKey("brightness")
                if(hasData){
                    dataValue = functionMap["brightness"]!!
                    if(dataValue.isNotEmpty()){
                        // Empty strings are skipped, but a non-integer such as "50.5" makes
                        // parseInt throw NumberFormatException. The same applies to the other
                        // parseInt keys.
                        cmdStatusCallBack.onBrightnessCallBack(Integer.parseInt(dataValue))
                    }
                }
                hasData = functionMap.containsKey("colorTemp")
                if(hasData){
                    dataValue = functionMap["colorTemp"]!!
                    if(dataValue.isNotEmpty()){
                        cmdStatusCallBack.onColorTempCallBack(Integer.parseInt(dataValue))
                    }
                }
                hasData = functionMap.containsKey("red")
                if(hasData){
                    dataValue = functionMap["red"]!!
                    if(dataValue.isNotEmpty()){
                        cmdStatusCallBack.onRedCallBack(Integer.parseInt(dataValue))
                    }
                }
                hasData = functionMap.containsKey("green")
                if(hasData){
                    dataValue = functionMap["green"]!!
                    if(dataValue.isNotEmpty()){
                        cmdStatusCallBack.onGreenCallBack(Integer.parseInt(dataValue))
                    }
                }
                hasData = functionMap.containsKey("blue")
                if(hasData){
                    dataValue = functionMap["blue"]!!
                    if(dataValue.isNotEmpty()){
                        cmdStatusCallBack.onBlueCallBack(Integer.parseInt(dataValue))
                    }
                }
                hasData = functionMap.containsKey("course")
                if(hasData){
                    dataValue = functionMap["course"]!!
                    // Passed on as the raw string, with no empty check.
                    cmdStatusCallBack.onCourseCallBack(dataValue)
                }
                hasData = functionMap.containsKey("angle")
                if(hasData){
                    dataValue = functionMap["angle"]!!
                    if(dataValue.isNotEmpty()){
                        cmdStatusCallBack.onAngleCallBack(Integer.parseInt(dataValue))
                    }
                }
                hasData = functionMap.containsKey("targetTemp")
                if(hasData){
                    dataValue = functionMap["targetTemp"]
                    if(dataValue != null && dataValue.isNotEmpty()){
                        // Fractional temperatures are rounded to the nearest integer. For example,
                        // "25.5" becomes 26 and "25.4" becomes 25.
                        cmdStatusCallBack.onTargetTempCallBack(dataValue.toFloat().roundToInt())
                    }
                }
                hasData = functionMap.containsKey("speed")
                if(hasData){
                    dataValue = functionMap["speed"]
                    if(dataValue != null && dataValue.isNotEmpty()){
                        // Speed is forwarded as text, unlike fanSpeed and autoSpeed below, which
                        // skip the empty check.
                        cmdStatusCallBack.onSpeedCallBack(dataValue)
                    }
                }
                hasData = functionMap.containsKey("mode")
                if(hasData){
                    dataValue = functionMap["mode"]
                    // The map value is passed as it is, so a key mapped to null reaches the
                    // callback as null.
                    cmdStatusCallBack.onModeCallBack(dataValue)
                }
                //地暖
                hasData = functionMap.containsKey("tempSensor")
                if(hasData){
                    dataValue = functionMap["tempSensor"]!!
                    // This and the next four keys are forwarded as raw strings without an empty
                    // check.
                    cmdStatusCallBack.onTempSensorCallBack(dataValue)
                }
                hasData = functionMap.containsKey("coldValve")
                if(hasData){
                    dataValue = functionMap["coldValve"]!!
                    cmdStatusCallBack.onColdValveCallBack(dataValue)
                }
                hasData = functionMap.containsKey("heatValve")
                if(hasData){
                    dataValue = functionMap["heatValve"]!!
                    cmdStatusCallBack.onHeatValveCallBack(dataValue)
                }
                hasData = functionMap.containsKey("autoSpeed")
                if(hasData){
                    dataValue = functionMap["autoSpeed"]!!
                    cmdStatusCallBack.onAutoSpeedCallBack(dataValue)
                }
                hasData = functionMap.containsKey("fanSpeed")
                if(hasData){
                    dataValue = functionMap["fanSpeed"]!!
                    cmdStatusCallBack.onFanSpeedCallBack(dataValue)
                }
                hasData = functionMap.containsKey("valveControl")
                if(hasData){
                    dataValue = functionMap["valveControl"]!!
                    cmdStatusCallBack.onValveControlCallBack(dataValue)
                }
                //音量
                hasData = functionMap.containsKey("source")
                if(hasData){
                    dataValue = functionMap["source"]!!
                    cmdStatusCallBack.onSourceCallBack(dataValue)
                }
                hasData = functionMap.containsKey("volume")
                if(hasData){
                    dataValue = functionMap["volume"]!!
                    // Like the other numeric keys, an empty volume value is skipped.
                    if(dataValue.isNotEmpty()){
                        cmdStatusCallBack.onVolumeCallBack(Integer.parseInt(dataValue))
                    }
                }
                //门锁
                hasData = functionMap.containsKey("status")
                if(hasData){
                    //开关状态
                    val statusFunction = mDevice!!.functionList.first { it.type == "status" }
                    val dataValueList = statusFunction.feedbackList[0].dataValueList
                    val statusValue = functionMap["status"]!!
                    val statusValueIndex = dataValueList.indexOf(statusValue)
                    if(statusValueIndex != -1){
                        // Index 0 of the defined values maps to true, and any other listed index
                        // maps to false.
                        cmdStatusCallBack.onStatusCallBack(
                            if(statusValueIndex == 0) true else false
                        )
                    }
                }
                hasData = functionMap.containsKey("alarm")
                if(hasData){
                    //防撬报警
                    val alarmFunction = mDevice!!.functionList.first { it.type == "alarm" }
                    val dataValueList = alarmFunction.feedbackList[0].dataValueList
                    val alarmValue = functionMap["alarm"]!!
                    val alarmValueIndex = dataValueList.indexOf(alarmValue)
                    if(alarmValueIndex != -1){
                        cmdStatusCallBack.onAlarmCallBack(
                            if(alarmValueIndex == 0) true else false
                        )
                    }
                }
                hasData = functionMap.containsKey("value")
                if(hasData){
                    dataValue = functionMap["value"]
                    // The raw value, possibly null, is forwarded without conversion.
                    cmdStatusCallBack.onValueCallBack(dataValue)
                }
            }

        }
    }
}
