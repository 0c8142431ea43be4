/*
 * Drives a household's home screen by chaining network calls and publishing their results as
 * LiveData for the view. Weather runs queryCommunityInfo, then queryWeatherSetting, then
 * queryWeather and, when tempSource is 2, a sensor poll in queryTempSensor; between them they fill
 * the weather fields. Devices run queryDeviceLocation, then handleAreaList and queryDeviceType;
 * queryDeviceList then starts feedback monitoring, and updateFeedBack writes each result into the
 * matching Device in place and reports the changed row through updatePosition. Floor, area, type
 * and location label are read from and written back to Settings, so each call depends on what
 * earlier calls stored there.
 */
package com.brilavo.smarthome.fragment.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.AddFamilyBean
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.entity.WeatherBean
import com.brilavo.smarthome.fragment.CommonFamilyViewModel
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.net.body.AddFamilyBody
import com.brilavo.smarthome.net.body.BlockBody
import com.brilavo.smarthome.net.dto.AddFamilyDTO
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.CommunityInfoDTO
import com.brilavo.smarthome.net.dto.DeviceDTO
import com.brilavo.smarthome.net.dto.DeviceDataDTO
import com.brilavo.smarthome.net.dto.DeviceLocationDTO
import com.brilavo.smarthome.net.dto.DeviceTypeDTO
import com.brilavo.smarthome.net.dto.WeatherDTO
import com.brilavo.smarthome.net.dto.WeatherSettingDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.ToastHelper
import retrofit2.Call
import kotlin.math.roundToInt

/**
 * Most requests here do nothing while the inherited defaulthouseholdId is null or empty.
 * queryWeather, addFamily and updateFamily do not check it.
 */
class HomeViewModel() : CommonFamilyViewModel() {
    /**
     * Holds the sensor request now in flight. queryTempSensor replaces it on every round, so a
     * cancel() in queryWeatherSetting always reaches the latest call.
     */
    var querySensor: Call<DeviceDataDTO>? = null
    val weatherTemp = MutableLiveData<String>()
    val weatherText = MutableLiveData<String>()
    val weatherHum = MutableLiveData<String>()
    val weatherLocation = MutableLiveData<String>()
    val weatherIcon = MutableLiveData<Int>()
    val isHasTempSensor = MutableLiveData<Boolean>()
    val isHasHumSensor = MutableLiveData<Boolean>()
    val floorList = MutableLiveData<MutableList<FloorListBean>>()
    /**
     * Set from the floor count in queryDeviceLocation before setLocationName reads it, so the
     * label choice matches the current floor list.
     */
    var isOnlyOneFloor = false
    /**
     * True when the weather setting's locationType is 1. That means the community's coordinates
     * and address are used instead of Settings' current location.
     */
    var isShowFamilyWeather = false
    val isShowMenu = MutableLiveData<Boolean>()
    val areaList = MutableLiveData<MutableList<CommonPopBean>>()
    val typeList = MutableLiveData<MutableList<CommonPopBean>>()
    val deviceList = MutableLiveData<MutableList<Device>>()
    val currentTypeId = MutableLiveData<String>()
    val currentAreaId = MutableLiveData<String>()
    val locationName = MutableLiveData<String>()
    /**
     * Index in deviceList of the device whose feedback was last applied; resetData sets it to -1.
     * Devices are changed in place and deviceList is not reassigned, so observers learn of a
     * change through this value.
     */
    val updatePosition = MutableLiveData<Int>()
    /**
     * familyAddress, famlilylat and famlilylon are filled by queryCommunityInfo and read when the
     * family's weather is shown.
     */
    var familyAddress = ""
    var famlilylat = ""
    var famlilylon = ""
    /**
     * With 1, handleWeather fills temperature and humidity from the weather service. With 2,
     * queryTempSensor fills them from sensors. Any other value fills neither.
     */
    val tempSource = MutableLiveData<Int>()
    val sensorTemperatureId = MutableLiveData<String>()
    val sensorHumidityId = MutableLiveData<String>()
    /**
     * The blocks sent by queryTempSensor, humidity first and then temperature. The list is rebuilt
     * each time the setting selects sensors, and each entry's version moves forward with every
     * response.
     */
    var observeSensorList = mutableListOf<BlockBody>()

    companion object {
        var isCode = false
        var isQrCode = false

    }

    init {
        // Gives every screen value a defined start. isHasGateWay starts false, so
        // queryDeviceLocation does nothing until that flag is set elsewhere.
        resetData()
    }

    /**
     * Restores the starting values, and also runs when loading floors fails. floorList, areaList,
     * typeList and the location label are left unchanged.
     */
    private fun resetData() {
        currentTypeId.value = ""
        updatePosition.value = -1
        tempSource.value = 1
        isHasGateWay.value = false
        isHasInterphone.value = false
        deviceList.value = mutableListOf()
        weatherTemp.value = ""
        weatherHum.value = ""
    }

    fun updateData() {
        queryFamilyList()
    }

    /**
     * The coordinates and address are stored before queryWeatherSetting runs, because the
     * family-weather branch there reads them.
     */
    fun queryCommunityInfo() {
        if (defaulthouseholdId.value != null && defaulthouseholdId.value!!.isNotEmpty()) {
            API.of(HttpService::class.java)
                .queryCommunityInfo(defaulthouseholdId.value!!)
                .enqueue(object : SimpleCallback<CommunityInfoDTO>() {
                    override fun onSuccess(bean: CommunityInfoDTO) {
                        famlilylat = bean.communityBean.lat
                        famlilylon = bean.communityBean.lon
                        familyAddress = bean.communityBean.address
                        queryWeatherSetting()
                    }

                    override fun onFailed(code: String?, message: String?) {
                        if (message != null) {
                            ToastHelper.showMessage(mContext, message, -1)
                        }
                    }

                })
        }
    }

    /**
     * Decides where weather comes from and starts the fetches. The location type chooses which
     * coordinates go to queryWeather, and source 2 also restarts the sensor poll. A null
     * weatherSetting leaves both sensor flags true and changes nothing else.
     */
    fun queryWeatherSetting() {
        if (defaulthouseholdId.value != null && defaulthouseholdId.value!!.isNotEmpty()) {
            API.of(HttpService::class.java)
                .queryWeatherSetting(defaulthouseholdId.value!!)
                .enqueue(object : SimpleCallback<WeatherSettingDTO>() {
                    override fun onSuccess(weatherSettingDTO: WeatherSettingDTO) {
                        val weatherSetting = weatherSettingDTO.weatherSetting
                        // Both flags start true. Below, they are cleared only for a sensor id that
                        // is missing while source is 2, so with source 1 they stay true.
                        isHasTempSensor.value = true
                        isHasHumSensor.value = true
                        if (weatherSetting != null) {
                            isShowFamilyWeather = weatherSetting.locationType == 1
                            if (weatherSetting.source != null) {
                                tempSource.value = weatherSetting.source
                            } else {
                                tempSource.value = 1
                            }
                            if (!isShowFamilyWeather) {
                                Log.d(
                                    "homeView",
                                    "defaultCurrentLon==${Settings.defaultCurrentLon}"
                                )
                                Log.d(
                                    "homeView",
                                    "defaultCurrentLat==${Settings.defaultCurrentLat}"
                                )
                                // Both coordinates must be present. Otherwise the fields are
                                // cleared, so weather from an earlier location is not left
                                // showing.
                                if (Settings.defaultCurrentLon.isNotEmpty() && Settings.defaultCurrentLat.isNotEmpty()) {
                                    queryWeather(Settings.defaultCurrentLat, Settings.defaultCurrentLon)
                                } else {
                                    resetWeatherInfo()
                                }
                            } else {
                                queryWeather(famlilylat, famlilylon)
                            }
                            // Cancels the previous poll before any new one starts. The loop only
                            // re-enqueues after a success, so a cancelled round ends it and two
                            // loops do not run side by side.
                            querySensor?.cancel()
                            if (tempSource.value != null && tempSource.value == 2) {
                                // The values stay blank until the first sensor response arrives.
                                // handleWeather will not fill them while source is 2.
                                weatherTemp.value = ""
                                weatherHum.value = ""
                                observeSensorList.clear()
                                // A sensor id that is present is observed from version 0L; a
                                // missing id turns off the matching flag instead.
                                if (!weatherSetting.sensorHumidity.isNullOrEmpty()) {
                                    sensorHumidityId.value = weatherSetting.sensorHumidity
                                    observeSensorList.add(
                                        BlockBody(
                                            weatherSetting.configVersion,
                                            weatherSetting.sensorHumidity,
                                            weatherSetting.masterId,
                                            0L
                                        )
                                    )
                                } else {
                                    isHasHumSensor.value = false
                                }
                                if (!weatherSetting.sensorTemperature.isNullOrEmpty()) {
                                    sensorTemperatureId.value = weatherSetting.sensorTemperature
                                    observeSensorList.add(
                                        BlockBody(
                                            weatherSetting.configVersion,
                                            weatherSetting.sensorTemperature,
                                            weatherSetting.masterId,
                                            0L
                                        )
                                    )
                                } else {
                                    isHasTempSensor.value = false
                                }
                                // Starts the poll loop with whatever blocks were collected above.
                                queryTempSensor()
                            }
                        }
                    }

                    override fun onFailed(code: String?, message: String?) {
                        if (message != null) {
                            ToastHelper.showMessage(mContext, message, -1)
                        }
                    }

                })
        }
    }

    /**
     * Clears every weather field; 0 is the icon value used for no weather.
     */
    fun resetWeatherInfo() {
        weatherIcon.value = 0
        weatherTemp.value = ""
        weatherHum.value = ""
        weatherText.value = ""
        weatherLocation.value = ""
    }

    /**
     * Uses the given coordinates directly. handleNoFamily also calls it for the current location
     * when there is no household.
     */
    fun queryWeather(lat: String, lon: String) {
        API.of(HttpService::class.java)
            .queryCurrentWeather(lat, lon)
            .enqueue(object : SimpleCallback<WeatherDTO>() {
                override fun onSuccess(weatherDTO: WeatherDTO) {
                    if (weatherDTO != null) {
                        // A null weather inside the response leaves the fields as they are, while
                        // a failed call clears them.
                        handleWeather(weatherDTO.weather)
                    }
                }

                override fun onFailed(code: String?, message: String?) {
                    resetWeatherInfo()
                }

            })
    }

    /**
     * Runs only when a gateway is flagged. On success it stores the floors, picks defaults on
     * first load, then builds the areas of the chosen floor and loads device types, in that order.
     */
    fun queryDeviceLocation() {
        if (defaulthouseholdId.value != null && defaulthouseholdId.value!!.isNotEmpty() && isHasGateWay.value == true) {
            API.of(HttpService::class.java)
                .queryDeviceLocation(defaulthouseholdId.value!!)
                .enqueue(object : SimpleCallback<DeviceLocationDTO>() {
                    override fun onSuccess(floorListDTO: DeviceLocationDTO) {
                        floorList.value = floorListDTO.deviceLocationBean.floorList.toMutableList()
                        // An empty floor list counts as a single floor, and no default floor is
                        // chosen from it.
                        isOnlyOneFloor = floorList.value!!.size <= 1
                        // First load: with no stored floor, the first floor becomes the default,
                        // and if no area is stored either, the area becomes "all" and that floor's
                        // name is used for the label. Example: floors [A, B] with both settings
                        // empty gives defaultFloorId = A's id, defaultAreaId = "all" and A's name
                        // as the label.
                        if (Settings.defaultFloorId.isEmpty() && floorListDTO.deviceLocationBean.floorList.isNotEmpty()) {
                            Settings.defaultFloorId =
                                floorListDTO.deviceLocationBean.floorList[0].id
                            if (Settings.defaultAreaId.isEmpty()) {
                                Settings.defaultAreaId = "all"
                                setLocationName(floorListDTO.deviceLocationBean.floorList[0].name)
                            }
                        } else {
                            // Otherwise the label saved earlier in Settings is shown again.
                            locationName.value = Settings.defaultLocation
                        }
                        // handleAreaList needs floorList, which is set above. queryDeviceType
                        // reads the floor and area just stored in Settings.
                        handleAreaList(Settings.defaultFloorId)
                        queryDeviceType()
                    }

                    override fun onFailed(code: String?, message: String?) {
                        if (message != null) {
                            ToastHelper.showMessage(mContext, message, -1)
                            // The screen is reset only when the failure brings a message.
                            resetData()
                        }
                    }

                })
        }
    }

    /**
     * Example: with one floor the fixed label is used whatever the name; with two floors the name
     * passed in is used. The result is saved to Settings.defaultLocation, and the else branch of
     * queryDeviceLocation later restores it from there.
     */
    fun setLocationName(name: String) {
        if (isOnlyOneFloor) {
            locationName.value = "区域"
        } else {
            locationName.value = name
        }
        Settings.defaultLocation = locationName.value.toString()
    }

    /**
     * Needs floorList to be set first. If no floor has this id, or that floor's areaList is null,
     * the areaList LiveData keeps its old value. Each entry records the floor id and the label
     * saved at the time.
     */
    fun handleAreaList(floorId: String) {
        val areaData = java.util.ArrayList<CommonPopBean>()
        val floor = floorList.value!!.firstOrNull { floorId == it.id }
        val areaList = floor?.areaList
        areaList?.let { list ->
            list.forEach {
                areaData.add(
                    CommonPopBean(
                        it.name,
                        it.id,
                        floorId,
                        Settings.defaultLocation,
                        ""
                    )
                )
            }
            // Published once, after every area has been added, so observers see one complete list.
            this.areaList.value = areaData
        }

    }

    /**
     * Loads the device types for the stored floor and area (page 1, up to 100). It keeps the
     * stored type if there is one and shows the type menu only when there is a choice to make.
     */
    fun queryDeviceType() {
        if (defaulthouseholdId.value != null && defaulthouseholdId.value!!.isNotEmpty()) {
            var areaId: String? = null
            // An empty or "all" area means no area filter, so null is sent.
            if (Settings.defaultAreaId.isNotEmpty() && Settings.defaultAreaId != "all") {
                areaId = Settings.defaultAreaId
            }
            API.of(HttpService::class.java)
                .queryDeviceType(
                    defaulthouseholdId.value!!,
                    Settings.defaultFloorId,
                    areaId,
                    1,
                    100
                )
                .enqueue(object : SimpleCallback<DeviceTypeDTO>() {
                    override fun onSuccess(deviceTypeDTO: DeviceTypeDTO) {
                        val list = java.util.ArrayList<CommonPopBean>()
                        deviceTypeDTO.deviceTypeBean.forEach {
                            list.add(CommonPopBean(it.typeName, it.type, "", "", ""))
                        }
                        // Example: one type gives no "all" entry, a hidden menu and that type as
                        // the default. Three types gives "all" at index 0, four entries, a shown
                        // menu and "all" as the default when none is stored.
                        if (list.size > 0) {
                            if (list.size > 1) {
                                list.add(0, CommonPopBean("全部", "all", "", "", ""))
                                isShowMenu.value = true
                            } else {
                                isShowMenu.value = false
                            }
                            if (Settings.defaultType.isEmpty()) {
                                Settings.defaultType = list[0].id
                            }
                            currentTypeId.value = Settings.defaultType
                            typeList.value = list
                        } else {
                            // With no types, the stored type is cleared as well, so
                            // queryDeviceList then sends no type filter.
                            currentTypeId.value = ""
                            Settings.defaultType = ""
                            isShowMenu.value = false
                        }
                        this@HomeViewModel.typeList.value = list
                    }

                    override fun onFailed(code: String?, message: String?) {
                        if (message != null) {
                            ToastHelper.showMessage(mContext, message, -1)
                        }
                    }

                })
        }
    }

    /**
     * Both filters follow the same rule: an empty or "all" setting is sent as null. Example:
     * defaultType "all" with defaultAreaId "all" asks for every device on the stored floor.
     */
    fun queryDeviceList(pageNum: Int, pageSize: Int) {
        var type: String? = null
        if (Settings.defaultType.isNotEmpty() && Settings.defaultType != "all") {
            type = Settings.defaultType
        }
        var areaId: String? = null
        if (Settings.defaultAreaId.isNotEmpty() && Settings.defaultAreaId != "all") {
            areaId = Settings.defaultAreaId
        }
        if (defaulthouseholdId.value != null && defaulthouseholdId.value!!.isNotEmpty()) {
            API.of(HttpService::class.java)
                .queryDeviceList(
                    defaulthouseholdId.value!!, Settings.defaultFloorId,
                    areaId, type, pageNum, pageSize
                )
                .enqueue(object : SimpleCallback<DeviceDTO>() {
                    override fun onSuccess(deviceDTO: DeviceDTO) {
                        val list = deviceDTO.deviceBean?.list?.toMutableList()
                        if (list != null && list.size > 0) {
                            // Two Device entries with empty fields are added after the real ones,
                            // but only when the page was not empty.
                            list.add(Device("", "", "", "", "", "", "", "", "", 0, "", "", false, null, mutableListOf()))
                            list.add(Device("", "", "", "", "", "", "", "", "", 0, "", "", false, null, mutableListOf()))
                            deviceList.value = list
                            // Monitoring restarts on every non-empty load, so it always watches
                            // the list just published.
                            startMonitorFeedBack()
                        } else {
                            // A missing or empty list gives an empty deviceList, and monitoring is
                            // not restarted.
                            deviceList.value = mutableListOf()
                        }
                    }

                    override fun onFailed(code: String?, message: String?) {
                        if (message != null) {
                            ToastHelper.showMessage(mContext, message, -1)
                        }
                    }

                })
        }
    }

    /**
     * Long poll for the observed sensors. Each response updates the versions and values, and the
     * same blocks are then sent again.
     */
    private fun queryTempSensor() {
        querySensor = API.of(HttpService::class.java).queryFeedBack(observeSensorList)
        querySensor!!.enqueue(object : SimpleCallback<DeviceDataDTO>() {
            override fun onSuccess(t: DeviceDataDTO) {
                if (t != null) {
                    // Only the first entry's hasLatestVersion is checked, and it gates the whole
                    // batch. An empty dataBeanList throws here.
                    if (t.dataBeanList[0].hasLatestVersion) {
                        // The whole batch is published to feedBackList as well as used for the
                        // weather fields below.
                        feedBackList.value = t.dataBeanList
                        t.dataBeanList.forEach {
                            val version =
                                observeSensorList.filter { feedBack -> it.deviceConfigId == feedBack.deviceConfigId }
                            // Stores the returned version on each matching observed entry, so the next poll
                            // asks for changes after it rather than starting again from 0L.
                            version.forEach { entry -> entry.version = it.version }
                            // Example: a humidity value of "45.6" becomes 45.6f, rounds to 46 and
                            // shows "46%". A temperature of "21.5" rounds up to 22 and shows "22",
                            // with no unit.
                            if (it.deviceConfigId == sensorHumidityId.value) {
                                if (it.function != null && it.function.containsKey("value")) {
                                    weatherHum.value = "${it.function?.get("value")?.toFloat()?.roundToInt()}%"
                                }
                            }
                            if (it.deviceConfigId == sensorTemperatureId.value) {
                                if (it.function != null && it.function.containsKey("value")) {
                                    weatherTemp.value =
                                        "${it.function?.get("value")?.toFloat()?.roundToInt()}"
                                }
                            }
                        }
                    }
                    // The next round is queued only after a response whose body is non-null.
                    queryTempSensor()
                }
            }

            // Only onSuccess queues another round, so any failure ends the polling; 409 and 209
            // lead to no action.
            override fun onFailed(code: String?, message: String?) {
                when (code) {
                    "409" -> {
                    }
                    "209" -> {
                    }
                }
            }

        })
    }

    /**
     * Fills the weather fields from a service response; a null weather changes nothing.
     */
    private fun handleWeather(weather: WeatherBean?) {
        if (weather != null) {
            weatherText.value = weather.now.text
            // Temperature and humidity come from here only when source is 1. Otherwise the sensor
            // poll owns those two fields.
            if (tempSource.value != null && tempSource.value == 1) {
                weatherTemp.value = weather!!.now.temp
                weatherHum.value = "${weather.now.humidity}%"
            }
            if (isShowFamilyWeather) {
                weatherLocation.value = familyAddress
            } else {
                // Current location is shown as "adm2·name", while family weather shows the stored
                // community address.
                weatherLocation.value = "${weather.location.adm2}·${weather.location.name}"
            }
            weatherIcon.value = weather.now.icon.toInt()
        }
    }

    /**
     * Looks up a family by uid and asks the user to confirm joining it.
     */
    fun addFamily(uid: String) {
        API.of(HttpService::class.java)
            .addFamily(uid)
            .enqueue(object : SimpleCallback<AddFamilyDTO>() {
                override fun onSuccess(addFamily: AddFamilyDTO) {
                    showAddFamilyDialog(addFamily.addFamilyBean)
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(mContext, message, -1)
                    }
                }

            })
    }

    /**
     * Sends the join. On success, relatedType 0 stores the household as saved and reloads the
     * family list before its toast, while other types show only a toast.
     */
    fun updateFamily(addFamilyBody: AddFamilyBody) {
        API.of(HttpService::class.java)
            .updateFamily(addFamilyBody)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    val msg = if (addFamilyBody.relatedType == 0) {
                        Settings.savehouseholdId = addFamilyBody.householdId
                        queryFamilyList()
                        "加入成功"
                    } else {
                        "申请成功"
                    }
                    ToastHelper.showMessage(mContext, msg, -1)
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(mContext, message, -1)
                    }
                }
            })
    }

    /**
     * A family with a manager gives type 1, a request to join. A family with none gives type 0,
     * which makes the user its manager. The type is passed through the dialog into updateFamily.
     */
    private fun showAddFamilyDialog(addFamilyBean: AddFamilyBean) {
        var type = 0
        val msg: String
        if (addFamilyBean.hasManager) {
            type = 1
            msg = """
                您将申请加入${addFamilyBean.houseRemark}的智慧家庭，确认申请？
            """.trimIndent()
        } else {
            msg = """该家庭尚未绑定家庭管理员，
您是否需要成为家庭管理员？"""
        }
        AlertDialogUtils.showText(
            mContext,
            R.string.hint,
            msg,
            R.string.ok,
            R.string.cancel,
            object :
                OnDialogItemClickListener {
                override fun onPositive(value: String) {
                    // Nothing is sent unless the user confirms the dialog.
                    updateFamily(AddFamilyBody(addFamilyBean.householdId, type))
                }
            })
    }

    /**
     * With no household there are no devices, and weather falls back to the current location or is
     * cleared.
     */
    override fun handleNoFamily() {
        deviceList.value = mutableListOf()
        if (Settings.defaultCurrentLat.isNotEmpty() && Settings.defaultCurrentLon.isNotEmpty()) {
            queryWeather(Settings.defaultCurrentLat, Settings.defaultCurrentLon)
        } else {
            resetWeatherInfo()
        }
    }

    override fun updatePermission(permission: Array<String>?) {

    }

    /**
     * Swaps in a new watch list for the inherited feedback poll. The old call is cancelled first,
     * so results from the earlier list stop arriving.
     */
    private fun startMonitorFeedBack() {
        queryCmd?.cancel()
        // Only devices with a non-empty masterId are watched, each starting from version 0L.
        observeList = (deviceList.value?.filter { it.masterId.isNotEmpty() }
            ?.map { BlockBody(it.configVersion, it.id, it.masterId, 0L) } as MutableList<BlockBody>)
        queryFeedBack()
    }

    /**
     * Writes each feedback entry into the matching device's function state and reports the row.
     * Entries whose id matches no device, or whose function map is null, are skipped.
     */
    override fun updateFeedBack() {
        feedBackList.value!!.forEach { feedBack ->
            val findItem = deviceList.value!!.firstOrNull { feedBack.deviceConfigId == it.id }
            // Finds the same device as findItem; its index is what updatePosition publishes.
            val itemPosition =
                deviceList.value!!.indexOfFirst { feedBack.deviceConfigId == it.id }
            if (findItem != null) {
                val map = feedBack.function
                if (map != null) {
                    if (map.containsKey("switch")) {
                        val feedbackList = findItem.functionList.firstOrNull { it.type == "switch" }?.feedbackList
                        // Each function's state is kept in feedbackList[0]; an empty list is
                        // skipped.
                        val feedbackListBean = feedbackList?.getOrNull(0)
                        if (feedbackListBean != null) {
                            val indexOf =
                                feedbackListBean.dataValueList.indexOf(map.getValue("switch"))
                            if (indexOf != -1) {
                                // Example: dataValueList ["on", "off"] with feedback "off" gives
                                // index 1, so status becomes false. A value not in the list leaves
                                // status unchanged.
                                feedbackListBean.status = indexOf == 0
                            }
                        }
                    }
                    if (map.containsKey("brightness")) {
                        val feedbackList =
                            findItem.functionList.firstOrNull { it.type == "brightness" }?.feedbackList
                        feedbackList?.getOrNull(0)?.value = map.getValue("brightness")
                    }
                    if (map.containsKey("colorTemp")) {
                        // Like switch and brightness, a device without the function, or without
                        // its feedback entry, is skipped. The same holds for targetTemp, mode,
                        // volume, status, alarm and value.
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "colorTemp" }?.feedbackList?.getOrNull(0)
                        feedbackListBean?.value = map.getValue("colorTemp")
                    }
                    if (map.containsKey("course")) {
                        findItem.functionList.firstOrNull { it.type == "course" }
                            ?.feedbackList?.getOrNull(0)?.value = map.getValue("course")
                    }
                    if (map.containsKey("targetTemp")) {
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "targetTemp" }?.feedbackList?.getOrNull(0)
                        feedbackListBean?.value = map.getValue("targetTemp")
                    }
                    if (map.containsKey("speed")) {
                        val feedbackList =
                            findItem.functionList.firstOrNull { it.type == "speed" }?.feedbackList
                        val feedbackListBean = feedbackList?.getOrNull(0)
                        if (feedbackListBean != null) {
                            val indexOf =
                                feedbackListBean.dataValueList.indexOf(map.getValue("speed"))
                            if (indexOf != -1) {
                                // Speed is stored only when it is one of the allowed values;
                                // brightness, colorTemp, course and the rest are stored as
                                // received.
                                feedbackListBean.value = map.getValue("speed")
                            }
                        }
                    }
                    if (map.containsKey("mode")) {
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "mode" }?.feedbackList?.getOrNull(0)
                        feedbackListBean?.value = map.getValue("mode")
                    }
                    if (map.containsKey("volume")) {
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "volume" }?.feedbackList?.getOrNull(0)
                        feedbackListBean?.value = map.getValue("volume")
                    }
                    if (map.containsKey("status")) {
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "status" }?.feedbackList?.getOrNull(0)
                        val indexOf =
                            feedbackListBean?.dataValueList?.indexOf(map.getValue("status")) ?: -1
                        if (indexOf != -1) {
                            // Status and alarm work like switch: status is true only when the
                            // value matches the first entry of dataValueList.
                            feedbackListBean?.status = indexOf == 0
                        }
                    }
                    if (map.containsKey("alarm")) {
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "alarm" }?.feedbackList?.getOrNull(0)
                        val indexOf =
                            feedbackListBean?.dataValueList?.indexOf(map.getValue("alarm")) ?: -1
                        if (indexOf != -1) {
                            feedbackListBean?.status = indexOf == 0
                        }
                    }
                    if (map.containsKey("value")) {
                        val feedbackListBean =
                            findItem.functionList.firstOrNull { it.type == "value" }?.feedbackList?.getOrNull(0)
                        feedbackListBean?.value = map.getValue("value")
                    }
                    // Set once per matched device, after all its keys are applied, so each changed
                    // row is announced once.
                    updatePosition.value = itemPosition
                }
            }
        }
    }

    /**
     * Reloads the first 200 devices with the current filters, which also restarts monitoring.
     */
    override fun updateDevice() {
        queryDeviceList(1, 200)
    }
}
