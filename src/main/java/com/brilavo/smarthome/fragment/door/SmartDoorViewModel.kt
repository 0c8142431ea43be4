/*
 * Holds the door screen's state as LiveData: the smart doors of the current household, and one
 * flag for each way of opening a door. The flags start false. They are rebuilt from permission
 * code strings each time updatePermission runs, and handleNoFamily clears them. Listing doors and
 * opening one remotely both read defaulthouseholdId from CommonFamilyViewModel and silently do
 * nothing while it is null, so a household id must be set first. Results for codes "3" and "4" are
 * also copied into static fields on HomeViewModel.
 */
package com.brilavo.smarthome.fragment.door

import androidx.lifecycle.MutableLiveData

import com.brilavo.smarthome.entity.SmartDoorBean
import com.brilavo.smarthome.fragment.CommonFamilyViewModel
import com.brilavo.smarthome.fragment.home.HomeViewModel
import com.brilavo.smarthome.net.body.OpenDoorBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.SmartDoorDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class SmartDoorViewModel : CommonFamilyViewModel() {

    val smartDoorList = MutableLiveData<List<SmartDoorBean>>()

    //app遥控开门 是否显示
    val isShowDoorRemote = MutableLiveData<Boolean>()

    //是否显示密令开门
    val isShowDoorCode = MutableLiveData<Boolean>()

    //是否显示 二维码开门
    val isShowDoorQRCode = MutableLiveData<Boolean>()

    //是否显示人脸开门
    val isShowDoorFace = MutableLiveData<Boolean>()

    //是否显示拨打电话
    val isCallPhone = MutableLiveData<Boolean>()

    /**
     * True only when the permission array is present but empty; a null array leaves it false.
     */
    val isNoPremission = MutableLiveData<Boolean>()
    /**
     * LiveData values are assigned directly here, so the view model has to be created on the main
     * thread.
     */
    init {
        resetData()
        isHasInterphone.value = true
    }

    private fun resetData(){
        isShowDoorRemote.value = false
        isShowDoorCode.value = false
        isShowDoorQRCode.value = false
        isShowDoorFace.value = false
        isCallPhone.value = false
        isNoPremission.value = false
    }

    fun initData(){
        queryFamilyList()
    }

    ///远程开门
    fun openSmartDoor(deviceId : String){
        // Without a default household id no body is built and no request is sent.
        val openDoorBody = defaulthouseholdId.value?.let { OpenDoorBody(deviceId, it) }
        openDoorBody?.let {
            API.of(HttpService::class.java)
                .openSmartDoor(it)
                .enqueue(object  : SimpleCallback<BaseDTO>(){
                    override fun onSuccess(t: BaseDTO) {
                        ToastHelper.showMessage(mContext, ("一键开锁成功"), -1)
                    }

                    override fun onFailed(code: String?, message: String?) {
                        // A failure with a null message shows nothing.
                        message?.let { ToastHelper.showMessage(mContext, it, -1) }
                    }
                })
        }

    }

    ///查询智能门
    fun querySmartDoor(){
        defaulthouseholdId.value?.let {
            API.of(HttpService::class.java)
                .querySmartDoorList(it).enqueue(object : SimpleCallback<SmartDoorDTO>(){
                    override fun onSuccess(bean: SmartDoorDTO) {
                        // Replaces the whole list; on failure the previous list stays as it was.
                        smartDoorList.value = bean.smartDoorList
                    }

                    override fun onFailed(code: String?, message: String?) {
                        message?.let { ToastHelper.showMessage(mContext, it, -1) }
                    }

                })
        }


    }



    override fun handleNoFamily() {
        resetData()
    }

    override fun updateFeedBack() {

    }

    /**
     * A null array clears every flag, including isNoPremission, while an empty array marks the
     * user as having no permission, so the two cases lead to different states.
     */
    override fun updatePermission(permission: Array<String>?) {
        if (permission == null){
            resetData()
        }else{
            handlePermission(permission)
        }

    }

    /**
     * Example: ["2", "3"] turns on remote and QR code opening and sets HomeViewModel.isQrCode,
     * while face, code, call and isNoPremission stay false. Unknown codes are ignored, and a
     * repeated code just sets the same flag again.
     */
    private fun handlePermission(permission: Array<out String>){
        // Everything is cleared first, so any code missing from this array switches its option
        // off.
        isShowDoorFace.value = false
        isShowDoorRemote.value = false
        isShowDoorQRCode.value = false
        isShowDoorCode.value = false
        isCallPhone.value = false
        // The HomeViewModel statics are reset only on this path, not by resetData.
        HomeViewModel.isQrCode = false
        HomeViewModel.isCode = false
        if (permission.isEmpty()){
            isNoPremission.value = true
        }else{
            isNoPremission.value = false
            for (perNumber in permission){
                when(perNumber){
                    "1" -> {
                        //人脸
                        isShowDoorFace.value = true
                    }
                    "2" -> {
                        //远程
                        isShowDoorRemote.value = true
                    }
                    "3" -> {
                        //二维码
                        isShowDoorQRCode.value = true
                        HomeViewModel.isQrCode = true
                    }
                    "4" -> {
                        // 密令
                        isShowDoorCode.value = true
                        HomeViewModel.isCode = true
                    }
                    "5" -> {
                        // The interphone setting is read once here; if it is enabled later,
                        // isCallPhone stays unchanged until permissions are handled again.
                        if (cloudInterphoneEnable.value==true){
                            isCallPhone.value = true
                        }
                    }
                }
            }
        }
    }
}
