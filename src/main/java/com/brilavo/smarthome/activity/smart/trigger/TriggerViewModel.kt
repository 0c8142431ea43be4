/*
 * Loads a household's floors, then the areas of the first floor and the device types for it, and
 * on request a page of devices, publishing each result through LiveData fields for the screen to
 * observe. initData starts the chain: a successful location query sets defaultFloorId, resets
 * defaultAreaId to "all", fills areaList and then calls queryDeviceType. The default* strings form
 * the current filter shared by queryDeviceType and queryDeviceList, and each request turns the
 * "all" marker into a null parameter. No request is sent while the saved household id is empty,
 * and failure callbacks need mContext to show a toast.
 */
package com.brilavo.smarthome.activity.smart.trigger

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.net.dto.DeviceDTO
import com.brilavo.smarthome.net.dto.DeviceLocationDTO
import com.brilavo.smarthome.net.dto.DeviceTypeDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class TriggerViewModel : ViewModel() {

    val isTask = MutableLiveData<Boolean>()
    val locationName = MutableLiveData<String>()  //默认楼层名称
    val floorList = MutableLiveData<List<FloorListBean>>() //楼层列表
    val typeList = MutableLiveData<List<CommonPopBean>>() //设备类型列表
    val areaList = MutableLiveData<List<CommonPopBean>>() //区域列表
    val currentTypeId = MutableLiveData<String>() //当前选中设备类型(交换器等)
    val currentAreaId = MutableLiveData<String>() //当前选中区域id
    val deviceList = MutableLiveData<List<Device>>() //设备列表

    /**
     * Current filter values read by queryDeviceType and queryDeviceList; "all" means no filter and
     * is sent to the server as null.
     */
    var defaultFloorId = ""
    var defaultAreaId = ""
    var defaultType = ""
    val isShowMenu = MutableLiveData<Boolean>() //是否显示空间设备类型选择
    /**
     * Recomputed on each location success: true when the floor list has zero or one entry, which
     * makes locationName a fixed label instead of the first floor's name.
     */
    var isOnlyOneFloor = false

    /**
     * Seeding floorList with an empty list keeps the non-null assertion in handleAreaList from
     * failing before the location query returns.
     */
    init {
        currentTypeId.value = ""
        currentAreaId.value = ""
        floorList.value = ArrayList<FloorListBean>()
    }

    fun initData() {
        queryDeviceLocation()
    }

    private fun queryDeviceLocation() {
        val household = Settings.savehouseholdId
        if (household.isNotEmpty()) {
            API.of(HttpService::class.java).queryDeviceLocation(household)
                .enqueue(object : SimpleCallback<DeviceLocationDTO>() {
                    override fun onSuccess(data: DeviceLocationDTO) {
                        floorList.value = data.deviceLocationBean.floorList
                        // With an empty floor list the block below is skipped, so areaList and
                        // typeList keep their earlier values and no type query is sent.
                        isOnlyOneFloor = floorList.value!!.size <= 1
                        if (floorList.value!!.size > 0) {
                            defaultFloorId = data.deviceLocationBean.floorList[0].id
                            defaultAreaId = "all"
                            if (isOnlyOneFloor) {
                                locationName.value = "区域"
                            } else {
                                locationName.value = data.deviceLocationBean.floorList[0].name
                            }
                            // handleAreaList copies locationName into each area entry, so the
                            // label must be set first; queryDeviceType then uses the floor and
                            // area defaults just assigned.
                            handleAreaList(defaultFloorId)
                            queryDeviceType()
                        }
                    }

                    override fun onFailed(code: String?, message: String?) {
                        message?.let { ToastHelper.showMessage(mContext, it, -1) }
                    }
                })
        }
    }

    fun queryDeviceType() {
        // Only the exact "all" marker becomes a null area id; any other value, including an empty
        // string, is sent as it is.
        var areaId: String? = null
        if (defaultAreaId != "all") {
            areaId = defaultAreaId
        }
        val household = Settings.savehouseholdId
        if (household.isNotEmpty()) {
            API.of(HttpService::class.java)
                .queryDeviceType(household, defaultFloorId, areaId, 1, 100)
                .enqueue(object : SimpleCallback<DeviceTypeDTO>() {
                    override fun onSuccess(data: DeviceTypeDTO) {
                        val list = ArrayList<CommonPopBean>()
                        data.deviceTypeBean.forEach {
                            list.add(CommonPopBean(it.typeName, it.type, "", "", ""))
                        }
                        // Example: two server types give three entries, an added "all" entry at
                        // index 0 plus the two, with the menu shown and "all" selected; one type
                        // gives one entry, menu hidden, that type selected; none gives an empty
                        // list, an empty type id and a hidden menu.
                        if (list.size > 0) {
                            if (list.size > 1) {
                                list.add(0, CommonPopBean("所有设备", "all", "", "", ""))
                                isShowMenu.value = true
                            } else {
                                isShowMenu.value = false
                            }
                            currentTypeId.value = list[0].id
                        } else {
                            currentTypeId.value = ""
                            isShowMenu.value = false
                        }
                        // typeList is published last, after currentTypeId and isShowMenu already
                        // hold their new values.
                        typeList.value = list
                    }

                    override fun onFailed(code: String?, message: String?) {
                        message?.let {
                            ToastHelper.showMessage(mContext, it, -1)
                        }
                    }
                })
        }
    }

    fun queryDeviceList(pageNum: Int, pageSize: Int) {
        var type: String? = null
        // An empty or "all" type is sent as null; this class never assigns defaultType, so its
        // value comes from outside.
        if (defaultType.isNotEmpty() && defaultType != "all") {
            type = defaultType
        }
        var areaId: String? = null
        if (defaultAreaId != "all") {
            areaId = defaultAreaId
        }
        val household = Settings.savehouseholdId
        if (household.isNotEmpty()) {
            API.of(HttpService::class.java)
                .queryDeviceList(household, defaultFloorId, areaId, type, pageNum, pageSize)
                .enqueue(object : SimpleCallback<DeviceDTO>() {
                    override fun onSuccess(data: DeviceDTO) {
                        // A null deviceBean publishes null, and each response replaces the list
                        // rather than adding to it.
                        deviceList.value = data.deviceBean?.list
                    }

                    override fun onFailed(code: String?, message: String?) {
                        message?.let {
                            ToastHelper.showMessage(mContext, it, -1)
                        }
                    }
                })
        }
    }

    /**
     * Builds entries for the floor with the given id, tagging each with that floor id and the
     * current locationName; if no floor matches or its areaList is null, areaList keeps its
     * previous value.
     */
    fun handleAreaList(floorId: String) {
        val list = ArrayList<CommonPopBean>()
        floorList.value!!.firstOrNull { floorId == it.id }?.areaList?.let { areaList ->
            areaList.forEach {
                list.add(CommonPopBean(it.name, it.id, floorId, locationName.value!!, ""))
            }

            this.areaList.value = list
        }
    }

    /**
     * Read by every failure callback; it must be assigned before any request fails, or the
     * lateinit access throws.
     */
    lateinit var mContext: Context
}
