/*
 * Holds the state for the popular screen: the defence mode with its title and context text, the
 * favorite device list, the scene list and the position of the last device row to refresh. init()
 * calls queryFamilyList and fills in the defence text, and setDefence changes the mode and
 * refreshes that text. updateDevice loads the favorites; a non-empty result gets two blank entries
 * appended, and then feedback monitoring starts on its devices. updateFeedBack writes each
 * feedback's reported values into the matching device's functions and posts that device's index.
 * deviceList must be non-null before updateFeedBack runs, because it is read with !!.
 */
package com.brilavo.smarthome.fragment.popular

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.fragment.CommonFamilyViewModel
import com.brilavo.smarthome.net.body.BlockBody
import com.brilavo.smarthome.net.dto.DeviceDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class PopularViewModel : CommonFamilyViewModel() {

    /**
     * The three defence modes that updateDefenceView maps to title and context strings.
     */
    companion object {
        const val TYPE_DEFENCE_OUT: Int = 0
        const val TYPE_DEFENCE_IN: Int = 1
        const val TYPE_UNDEFENCE: Int = 2
    }

    /**
     * Starts as TYPE_UNDEFENCE, so the first updateDefenceView from init() shows the undefence
     * text until setDefence is called.
     */
    val defenceModel: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = TYPE_UNDEFENCE
        }
    }

    /**
     * Both defence text fields are written only by updateDefenceView.
     */
    val defenceTitle: MutableLiveData<String> = MutableLiveData()
    val defenceContext: MutableLiveData<String> = MutableLiveData()
    val deviceList: MutableLiveData<List<Device>> = MutableLiveData()
    val sceneList: MutableLiveData<List<Device>> = MutableLiveData()
    /**
     * Index in deviceList of a device whose feedback was just applied; it is never -1 here,
     * because it is only posted after the same id lookup has found the device.
     */
    val updatePosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * Sets both lists to empty lists at construction, so the !! reads of deviceList in
     * updateFeedBack do not meet a null before the first query returns.
     */
    init {
        resetData()
    }

    private fun resetData() {
        deviceList.value = ArrayList()
        sceneList.value = ArrayList()
    }

    /**
     * 初始化数据
     */
    fun init() {
        queryFamilyList()
        updateDefenceView()
    }

    fun setDefence(type: Int) {
        defenceModel.value = type
        updateDefenceView()
    }

    /**
     * The when has no else branch, so a type outside 0..2 leaves the previous title and context in
     * place.
     */
    private fun updateDefenceView() {
        when (defenceModel.value) {
            TYPE_DEFENCE_OUT -> {
                defenceTitle.value = mContext.getString(R.string.text_sensor_defence_out)
                defenceContext.value = mContext.getString(R.string.text_defence_out_context)
            }

            TYPE_DEFENCE_IN -> {
                defenceTitle.value = mContext.getString(R.string.text_sensor_defence_in)
                defenceContext.value = mContext.getString(R.string.text_defence_in_context)
            }

            TYPE_UNDEFENCE -> {
                defenceTitle.value = mContext.getString(R.string.text_sensor_undefence)
                defenceContext.value = mContext.getString(R.string.text_undefence_context)
            }
        }
    }

    /**
     * Returns without a request when the household id is null or empty, or when isHasGateWay is
     * not exactly true (false or null).
     */
    fun queryDeviceList(pageNum: Int, pageSize: Int) {
        val householdId = defaulthouseholdId.value ?: return
        if (householdId.isEmpty() || isHasGateWay.value != true) return
        val services = API.of(HttpService::class.java)
        services.queryFavoriteDeviceList(householdId, pageNum, pageSize).enqueue(
            object : SimpleCallback<DeviceDTO>() {
                override fun onSuccess(bean: DeviceDTO) {
                    // toMutableList copies the response list, so appending the blank entries
                    // leaves bean's own list unchanged.
                    val data = bean.deviceBean?.list?.toMutableList()
                    if (data != null && data.size > 0) {
                        // append two empty placeholder entries
                        data.add(Device("", "", "", "", "", "", "", "", "", 0, "", "", false, null, ArrayList()))
                        // After the two appends, a response of 3 favorites gives a deviceList of
                        // size 5.
                        data.add(Device("", "", "", "", "", "", "", "", "", 0, "", "", false, null, ArrayList()))
                        deviceList.value = data
                        // Monitoring starts only for a non-empty result; a null or empty list just
                        // clears deviceList.
                        startMonitorFeedBack()
                    } else {
                        deviceList.value = ArrayList()
                    }
                }

                // When message is null, nothing is shown and the lists keep their current
                // contents.
                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, it, -1)
                        resetData()
                    }
                }
            }
        )
    }

    /**
     * queryCmd is cancelled before observeList is rebuilt from the current deviceList and
     * queryFeedBack is called again.
     */
    private fun startMonitorFeedBack() {
        queryCmd?.cancel()
        // Devices with an empty masterId get no BlockBody; each kept device contributes its
        // configVersion, id and masterId, with 0L as the last value.
        observeList = deviceList.value?.filterNot { it.masterId.isEmpty() }?.map {
            BlockBody(it.configVersion, it.id, it.masterId, 0L)
        } as MutableList<BlockBody>
        queryFeedBack()
    }

    override fun handleNoFamily() {

    }

    override fun updatePermission(permission: Array<String>?) {

    }

    override fun updateFeedBack() {
        // Each feedback entry is matched to a device by deviceConfigId == id; feedback for a
        // device not in the list is ignored.
        feedBackList.value!!.forEach { feedbackBean ->
            val device =
                deviceList.value!!.firstOrNull { feedbackBean.deviceConfigId == it.id }
            val position =
                deviceList.value!!.indexOfFirst { feedbackBean.deviceConfigId == it.id }
            if (device != null) {
                feedbackBean.function?.let {
                    //update switch
                    if (it.containsKey("switch")) {
                        val switchFunction =
                            device.functionList.firstOrNull { func -> func.type == "switch" }
                        val feedBack = switchFunction?.feedbackList
                        if (feedBack != null) {
                            // The reported switch value is looked up in the first feedback's
                            // dataValueList: index 0 sets status to true and any other index sets
                            // it to false. With a list [a, b], a report of b gives false, and a
                            // value not in the list leaves status unchanged.
                            val switchOpenIndex = feedBack[0].dataValueList.indexOf(it["switch"]!!)
                            if (switchOpenIndex != -1) feedBack[0].status = switchOpenIndex == 0
                        }

                    }

                    //update brightness
                    if (it.containsKey("brightness")) {
                        // A device with no brightness function, or no feedback entry for it, is
                        // skipped silently, like the switch and course branches.
                        device.functionList.firstOrNull { func -> func.type == "brightness" }?.feedbackList?.getOrNull(0)?.value =
                            it["brightness"]!!
                    }

                    //update colorTemp
                    if (it.containsKey("colorTemp")) {
                        // Value-type functions (brightness, colorTemp, course, targetTemp, speed,
                        // mode, volume, value) simply copy the reported value into the first
                        // feedback entry.
                        device.functionList.firstOrNull { func -> func.type == "colorTemp" }
                            ?.feedbackList?.getOrNull(0)?.value =
                            it["colorTemp"]!!
                    }

                    //update course
                    if (it.containsKey("course")) {
                        device.functionList.firstOrNull { func -> func.type == "course" }?.feedbackList?.getOrNull(
                            0
                        )?.value = it["course"]!!
                    }

                    //更新温度 targetTemp
                    if (it.containsKey("targetTemp")) {
                        device.functionList.firstOrNull { func -> func.type == "targetTemp" }
                            ?.feedbackList?.getOrNull(0)?.value =
                            it["targetTemp"]!!
                    }

                    //更新状态 speed
                    if (it.containsKey("speed")) {
                        device.functionList.firstOrNull { func -> func.type == "speed" }
                            ?.feedbackList?.getOrNull(0)?.value =
                            it["speed"]!!
                    }

                    //更新状态 mode
                    if (it.containsKey("mode")) {
                        device.functionList.firstOrNull { func -> func.type == "mode" }
                            ?.feedbackList?.getOrNull(0)?.value =
                            it["mode"]!!
                    }

                    //更新状态 volume
                    if (it.containsKey("volume")) {
                        device.functionList.firstOrNull { func -> func.type == "volume" }
                            ?.feedbackList?.getOrNull(0)?.value =
                            it["volume"]!!
                    }

                    //更新状态 status
                    if(it.containsKey("status")){
                        // status and alarm follow the switch rule: index 0 means true and other
                        // found indexes mean false. Here a missing function or feedback gives
                        // index -1, so nothing changes.
                        val status = device.functionList.firstOrNull { func -> func.type == "status" }
                            ?.feedbackList?.getOrNull(0)
                        val index = status?.dataValueList?.indexOf(it["status"]!!) ?: -1
                        if (index != -1) {
                            status?.status = index == 0
                        }
                    }
                    //更新状态 alarm
                    if(it.containsKey("alarm")){
                        val status = device.functionList.firstOrNull { func -> func.type == "alarm" }
                            ?.feedbackList?.getOrNull(0)
                        val index = status?.dataValueList?.indexOf(it["alarm"]!!) ?: -1
                        if (index != -1) {
                            status?.status = index == 0
                        }
                    }

                    //更新状态 value
                    if(it.containsKey("value")){
                        device.functionList.firstOrNull { func -> func.type == "value" }
                            ?.feedbackList?.getOrNull(0)?.value = it["value"]!!
                    }
                    // Posted once for every feedback whose function map is non-null, even when
                    // none of its keys matched a function.
                    updatePosition.value = position
                }
            }


        }
    }

    /**
     * Always reloads page 1 with a page size of 200, replacing the current deviceList when the
     * request succeeds.
     */
    override fun updateDevice() {
        queryDeviceList(1, 200)
    }
}
