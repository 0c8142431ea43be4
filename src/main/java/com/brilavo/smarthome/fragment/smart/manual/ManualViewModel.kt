/*
 * Loads a household's scene floors, areas and ETS system scenes from the HTTP service and
 * publishes them through LiveData. querySceneLocation fills floorList, stores default floor, area
 * and label in Settings when they are unset, builds areaList, then calls queryScene, which filters
 * scenes by those stored values. sendScene and sendCmd post commands and report only through
 * toasts.
 */
package com.brilavo.smarthome.fragment.smart.manual

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.ETSSceneBean
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.entity.SceneBean
import com.brilavo.smarthome.net.body.SceneEtsBody
import com.brilavo.smarthome.net.body.SendControlBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.DeviceLocationDTO
import com.brilavo.smarthome.net.dto.ETSSceneDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class ManualViewModel : ViewModel() {
    val deviceList = MutableLiveData<List<ETSSceneBean>>()
    val senceList = MutableLiveData<List<SceneBean>>()
    val isNoData = MutableLiveData<Boolean>()
    /**
     * True only when the last successful location load returned exactly one floor; it chooses the
     * label text.
     */
    var isOnlySceneOneFloor = false
    val locationName = MutableLiveData<String>()
    val floorList = MutableLiveData<List<FloorListBean>>()
    val areaList = MutableLiveData<List<CommonPopBean>>()
    var totalPage = MutableLiveData<Int>()
    /**
     * Lateinit: failure toasts and the sendScene success toast read it, and reading it before
     * assignment throws.
     */
    lateinit var mContext: Context

    /**
     * queryCustomScene has an empty body, so only the system scene request is sent.
     */
    fun queryScene() {
        querySystemScene()
        queryCustomScene()
    }

    /**
     * Empties floors, areas and scenes and raises the no-data flag; locationName keeps its old
     * value.
     */
    private fun resetData() {
        floorList.value = ArrayList()
        areaList.value = ArrayList()
        deviceList.value = ArrayList()
        isNoData.value = true
    }

    fun querySystemScene() {
        // Without a gateway the list is emptied at once; with a gateway but a blank household id
        // nothing is sent and no LiveData changes.
        if (Settings.hasGateWay) {
            if (Settings.savehouseholdId.length > 0) {
                var areaId: String? = null
                // The stored value "all" means no area filter: "all" sends null, while an id such
                // as "a1" is sent as is.
                if (Settings.defaultSceneAreaId.length > 0 && Settings.defaultSceneAreaId != "all") {
                    areaId = Settings.defaultSceneAreaId
                }
                API.of(HttpService::class.java).querySystemScene(Settings.savehouseholdId, Settings.defaultSceneFloorId, areaId, 1,200)
                    .enqueue(object : SimpleCallback<ETSSceneDTO>() {
                        override fun onSuccess(t: ETSSceneDTO) {
                            deviceList.value = t.etsSceneBean
                            isNoData.value = deviceList.value!!.size == 0
                        }

                        override fun onFailed(code: String?, message: String?) {
                            message?.let { ToastHelper.showMessage(mContext, it, -1) }
                        }
                    })
            }
        } else {
            isNoData.value = true
            deviceList.value = ArrayList()
        }
    }

    private fun queryCustomScene() {

    }

    fun sendScene(device: ETSSceneBean) {
        val body = SceneEtsBody(Settings.savehouseholdId, device.id, device.smartType)
        API.of(HttpService::class.java).updateEtsControl(body).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                ToastHelper.showMessage(mContext, "发送成功", -1)
            }

            override fun onFailed(code: String?, message: String?) {
                message?.let { ToastHelper.showMessage(mContext, it, -1) }
            }
        })
    }

    fun sendCmd(sendControlBody: SendControlBody) {
        API.of(HttpService::class.java).sendControl(sendControlBody)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {

                }

                override fun onFailed(code: String?, message: String?) {
                    // Uses the application instance instead of mContext, so this toast works even
                    // if mContext was never assigned.
                    message?.let { ToastHelper.showMessage(SmartApplication.instance as Context, it, -1) }
                    when (code) {
                        "209" -> {

                        }

                        "409" -> {

                        }

                    }
                }
            })
    }

    fun querySceneLocation() {
        // Needs both a saved household id and a gateway; otherwise everything is reset without a
        // request.
        if (Settings.savehouseholdId.length > 0 && Settings.hasGateWay) {
            API.of(HttpService::class.java).querySceneLocation(Settings.savehouseholdId)
                .enqueue(object : SimpleCallback<DeviceLocationDTO>() {
                    override fun onSuccess(bean: DeviceLocationDTO) {
                        floorList.value = bean.deviceLocationBean.floorList
                        if (floorList.value!!.size > 0) {
                            isOnlySceneOneFloor = floorList.value!!.size == 1
                            // With no saved floor the first floor becomes the default; if the area
                            // is also unset it becomes "all" and the label becomes "区域" for one
                            // floor or the floor's name otherwise. If an area was already saved,
                            // locationName is left unchanged.
                            if (Settings.defaultSceneFloorId.length == 0) {
                                Settings.defaultSceneFloorId = bean.deviceLocationBean.floorList[0].id
                                if (Settings.defaultSceneAreaId.length == 0) {
                                    Settings.defaultSceneAreaId = "all"
                                    if (isOnlySceneOneFloor) {
                                        locationName.value = "区域"
                                    } else {
                                        locationName.value = bean.deviceLocationBean.floorList[0].name
                                    }
                                    Settings.defaultSceneLocation = "${locationName.value}"
                                }
                            } else {
                                locationName.value = Settings.defaultSceneLocation
                            }
                            // Must follow the floorList assignment, since handleAreaList reads
                            // floorList.value and queryScene reads the defaults set above.
                            handleAreaList(Settings.defaultSceneFloorId)
                            queryScene()
                        } else {
                            resetData()
                        }
                    }

                    override fun onFailed(code: String?, message: String?) {
                        // resetData sits inside the let, so a failure with a null message keeps
                        // the previous data.
                        message?.let {
                            ToastHelper.showMessage(mContext, it, -1)
                            resetData()
                        }
                    }
                })
        } else {
            resetData()
        }
    }

    /**
     * Maps each area of the floor matching floorId into a CommonPopBean carrying that floor id and
     * the stored label; for example, floor "f2" with two areas yields two beans. If no floor
     * matches, areaList keeps its old value.
     */
    fun handleAreaList(floorId: String) {
        var areaData = ArrayList<CommonPopBean>()
        floorList.value!!.firstOrNull { floorId == it.id }
            ?.areaList
            ?.let { areas ->
                areas.forEach {
                    areaData.add(CommonPopBean(it.name, it.id, floorId, Settings.defaultSceneLocation, ""))
                }
                areaList.value = areaData
            }
    }
}
