/*
 * Loads a household's weather setting over HTTP into LiveData that the settings screen observes,
 * then saves edits back. The server's values replace the built-in defaults only where they are
 * non-null or non-empty. When Settings.hasGateWay is true, the temperature and humidity sensor
 * lists are also fetched, and the saved source can be reset to 1. init(context, householdId) must
 * run first, because it assigns mContext and householdId, which the later requests and toasts use.
 * A successful save posts a MessageEvent on the default EventBus and finishes the Activity.
 */
package com.brilavo.smarthome.activity.settings

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.net.body.WeatherSettingBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.WeatherSensorDTO
import com.brilavo.smarthome.net.dto.WeatherSettingDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

class DeviceSettingsModel : ViewModel() {

    /**
     * Assigned in the init block and overwritten by init(context, id); queryWeatherSensor and
     * updateSetting send whatever value is current.
     */
    var householdId: String
    /**
     * Read once from Settings.hasGateWay when the model is constructed; init's success callback
     * uses it to choose between fetching sensors and resetting source.
     */
    var isHasGateWay : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Lateinit, so any toast or finish() reached before init(context, id) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity
    /**
     * Lazily created with 2 as the default; it keeps that value unless the server returns a
     * non-null locationType.
     */
    val location by lazy {
        val it = MutableLiveData<Int>()
        it.value = 2
        it
    }

    /**
     * Defaults to 1 and is set back to 1 when there is no gateway or when both sensor lists come
     * back empty.
     */
    val source : MutableLiveData<Int> by lazy {
        val it = MutableLiveData<Int>()
        it.value = 1
        it
    }

    val tempList = MutableLiveData<List<Device>>()
    val humList = MutableLiveData<List<Device>>()
    /**
     * Null means no sensor is chosen, which is what updateSetting checks; they get a value only
     * from a non-empty saved id or from outside this class.
     */
    val sensorTempId = MutableLiveData<String>()
    val sensorHumId = MutableLiveData<String>()

    /**
     * Lists start empty so updateSetting's non-null size checks hold even if the sensor fetch
     * never completes.
     */
    init {
        householdId = ""
        isHasGateWay.value = Settings.hasGateWay
        tempList.value = ArrayList()
        humList.value = ArrayList()
    }

    fun init (context: Activity, householdId: String){
        this.mContext = context
        this.householdId = householdId
        API.of(HttpService::class.java)
            .queryWeatherSetting(householdId)
            .enqueue(object : SimpleCallback<WeatherSettingDTO>() {
                override fun onSuccess(weatherSettingDTO: WeatherSettingDTO) {
                    val weatherBean = weatherSettingDTO.weatherSetting
                    if (weatherBean != null) {
                        if (weatherBean.locationType != null) {
                            location.value = weatherBean.locationType
                        }

                        if (weatherBean.source != null){
                            source.value = weatherBean.source
                        }

                        if(weatherBean.sensorTemperature.isNotEmpty()){
                            sensorTempId.value = weatherBean.sensorTemperature
                        }

                        if (weatherBean.sensorHumidity.isNotEmpty()){
                            sensorHumId.value = weatherBean.sensorHumidity
                        }
                    }
                    // Sensor lists are only fetched with a gateway, whether or not a setting is
                    // saved yet; without one the source is forced back to 1, overriding any saved
                    // value.
                    if(isHasGateWay.value == true){
                        queryWeatherSensor()
                    }else{
                        source.value =1
                    }
                }

                // On failure only a toast is shown; all defaults stay and no sensor query is made.
                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(context, it);
                    }
                }
            })
    }

    fun queryWeatherSensor() {
        API.of(HttpService::class.java)
            .queryWeatherSensor(householdId)
            .enqueue(object : SimpleCallback<WeatherSensorDTO>(){
                override fun onSuccess(bean: WeatherSensorDTO) {
                    tempList.value = bean.weatherSensorBean.tempSensorList
                    humList.value = bean.weatherSensorBean.humiditySensorList
                    // Example: a gateway household with zero temperature and zero humidity sensors
                    // ends with source 1, even if 2 was saved.
                    if(tempList.value!!.size == 0 && humList.value!!.size ==0){
                        source.value =1
                    }
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, it)
                    }
                }
            })
    }

    fun updateSetting(){
        // Checks only run when source is 2, and a choice is required only for a list that has
        // entries, e.g. three temperature sensors with sensorTempId null shows a toast and returns
        // without sending.
        if(source.value != null && source.value == 2){
            if(tempList.value!!.size > 0 && sensorTempId.value  == null){
                ToastHelper.showMessage(mContext, "请选择一个温度探测器")
                return
            }

            if(humList.value!!.size > 0 && sensorHumId.value == null){
                ToastHelper.showMessage(mContext, "请选择一个湿度探测器")
                return
            }
        }

        // location and source always hold a value from their lazy defaults, so the !! is
        // satisfied; the sensor ids may be sent as null.
        val body = WeatherSettingBody(householdId, location.value!!,sensorHumId.value, sensorTempId.value, source.value!!)
        API.of(HttpService::class.java)
            .updateWeatherSetting(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(mContext, "保存成功")
                    // Posted before finish() so subscribers elsewhere can reload the weather
                    // setting.
                    EventBus.getDefault().post(MessageEvent("message_weather_setting",""))
                    mContext.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, it)
                    }
                }
            })

    }

    /**
     * Both setters store the given position as-is, with no range check.
     */
    fun setLocation(position: Int) {
       location.value = position
    }

    fun setSource(position: Int){
       source.value = position
    }
}
