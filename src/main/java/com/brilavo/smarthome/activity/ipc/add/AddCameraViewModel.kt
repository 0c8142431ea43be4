/*
 * Holds the state for adding a camera: it fetches the household's floors and areas, turns them
 * into picker lists, tracks the chosen floor and area ids, and sends the add request. queryFloor
 * has to run first, because it fills floorList, and queryArea later builds the area list from it
 * using the chosen floorId. When a floor or area list has exactly one entry, that entry is
 * selected automatically. addCamera sends the current selection with the serial values from
 * Settings and reports the result through isAddSuccess.
 */
package com.brilavo.smarthome.activity.ipc.add

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.AreaListBean
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.entity.LocationBean
import com.brilavo.smarthome.net.body.AddCameraBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.DeviceLocationDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class AddCameraViewModel : ViewModel() {
    /**
     * Must be set before any request fails, since both failure callbacks pass it to the toast;
     * reading it unset throws.
     */
    lateinit var context: Context
    val name = MutableLiveData<String>()
    val floorName = MutableLiveData<String>()
    val areaName = MutableLiveData<String>()

    //楼层
    var floorList: List<FloorListBean> = ArrayList()
    var floorId = ""

    //区域
    var areaId = ""
    var isOnlyOneFloor = true
    var areaListBean: List<AreaListBean> = ArrayList()
    var isOnlyOneArea = true

    //楼层和区域的选择器数据
    var floorLocationList: MutableList<LocationBean> = ArrayList()
    var areaLocationList: MutableList<LocationBean> = ArrayList()

    var enableNext = MutableLiveData<Boolean>()


    val isAddSuccess = MutableLiveData<Boolean>()

    init {
        // Default camera name; addCamera reads name.value with !!, so it must never be set to
        // null.
        name.value = "摄像头"
        areaName.value = ""
        enableNext.value = false
    }


    fun queryFloor() {
        // Without a household id no request is made, so the floor and area lists stay empty.
        if (Settings.savehouseholdId.isNullOrBlank()) {
            return
        }
        API.of(HttpService::class.java)
            .queryDeviceLocation(Settings.savehouseholdId)
            .enqueue(object : SimpleCallback<DeviceLocationDTO>() {
                override fun onSuccess(bean: DeviceLocationDTO) {
                    floorList = bean.deviceLocationBean.floorList
                    // Only a single-floor household gets a preselected floor and a fresh
                    // areaListBean; with several floors, handleOneArea checks whatever area list
                    // is already held, which starts empty.
                    isOnlyOneFloor = floorList.size == 1
                    if (isOnlyOneFloor) {
                        floorId = floorList[0].id
                        floorName.value = floorList[0].name
                        areaListBean = floorList[0].areaList
                    }
                    // The list is cleared first, so a repeated query does not add duplicate
                    // entries.
                    floorLocationList.clear()
                    for (value in floorList) {
                        floorLocationList.add(LocationBean(value.id, value.name))
                    }

                    handleOneArea()
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(context, it, -1)
                    }
                }
            })
    }

    fun queryArea() {
        // singleOrNull gives null when no floor, or more than one floor, matches floorId; the
        // picker list then stays empty while areaListBean keeps its earlier value.
        val filter = floorList.singleOrNull {
            it.id == floorId
        }
        areaLocationList.clear()
        filter?.let {
            areaListBean = filter.areaList
            for (value in areaListBean) {
                areaLocationList.add(LocationBean(value.id, value.name))
            }
        }
        handleOneArea()
    }

    private fun handleOneArea() {
        // With one area, for example, its name and id are filled in; with zero or several,
        // areaName and areaId are left as they are.
        isOnlyOneArea = areaListBean.size == 1
        if (isOnlyOneArea) {
            areaName.value = areaListBean[0].name
            areaId = areaListBean[0].id
        }
    }


    /**
     * Sends whatever ids are selected at this moment, which are empty strings if nothing was
     * chosen.
     */
    fun addCamera() {
        val body = AddCameraBody(
            areaId,
            name.value!!,
            Settings.ipcSerialNo,
            floorId,
            Settings.savehouseholdId,
            Settings.ipcSerialVeryCode
        )

        API.of(HttpService::class.java).scanAddCamera(body).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                isAddSuccess.value = true
            }

            override fun onFailed(code: String?, message: String?) {
                message?.let {
                    ToastHelper.showMessage(context, it, -1)
                }
                // The failure toast appears before observers see false, and success sets true, so
                // every finished request updates isAddSuccess.
                isAddSuccess.value = false
            }
        })

    }
}
