/*
 * Holds the state of a household detail screen and runs its server actions. initData fetches the
 * details for householdId, and init copies them into LiveData fields that the screen observes. The
 * pending-join fields are written only when userType is 2. Each action method posts a request
 * built from householdId and shows the server message on failure. On success it updates a field,
 * reloads through initData, or posts a family-list event and closes the activity. Both context and
 * householdId must be set before any call, since every callback uses context and every request
 * uses householdId.
 */
package com.brilavo.smarthome.activity.family.details

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.entity.FamilyDetailsBean
import com.brilavo.smarthome.entity.HouseholdMembers
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.WaitJoinMembers
import com.brilavo.smarthome.net.body.AuditFamilyMemberBody
import com.brilavo.smarthome.net.body.DeleteFamilyBody
import com.brilavo.smarthome.net.body.DeleteMemberBody
import com.brilavo.smarthome.net.body.FamilyBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.FamilyDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

import org.greenrobot.eventbus.EventBus

class FamilyDetailsViewModel : ViewModel() {
    /**
     * This is lateinit, so a callback that reaches a toast or finish before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Activity

    /**
     * This is true only when the details' userType equals 2, and it decides whether the
     * pending-join fields are written.
     */
    val isManager: MutableLiveData<Boolean> = MutableLiveData()

    val name: MutableLiveData<String> = MutableLiveData()

    val location: MutableLiveData<String> = MutableLiveData()

    val deviceCount: MutableLiveData<Int> = MutableLiveData()

    val memberCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * The list is created lazily and starts as an empty list, not null, so observers get a usable
     * list before the first response.
     */
    val householdMembers: MutableLiveData<List<HouseholdMembers>> by lazy {
        MutableLiveData<List<HouseholdMembers>>().apply {
            value = ArrayList()
        }
    }

    /**
     * It is written only for managers. For other users its value stays null.
     */
    val waitJoinCount: MutableLiveData<Int> = MutableLiveData()

    val waitJoinMembers: MutableLiveData<List<WaitJoinMembers>> by lazy {
        MutableLiveData<List<WaitJoinMembers>>().apply {
            value = ArrayList()
        }
    }
    /**
     * It is empty until the screen assigns it. initData and every action send this id.
     */
    var householdId = ""

    /**
     * It defaults to false so the screen has a value before the details arrive.
     */
    val isHasInterphoneBound = MutableLiveData<Boolean>().apply {
        value = false
    }

    val cloudInterphoneEnable = MutableLiveData<Boolean>().apply {
        value = false
    }


    /*****************业务逻辑代码***********************/
    /**
     * 初始化数据
     */
    fun initData() {
        API.of(HttpService::class.java).queryFamilyDetails(householdId)
            .enqueue(object : SimpleCallback<FamilyDetailsDTO>() {
                override fun onSuccess(familyDetailsDTO: FamilyDetailsDTO) {
                    init(familyDetailsDTO.familyDetails)
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(context, message, -1)
                    }
                    // Failure code 1001 makes the family list refresh and closes this screen,
                    // instead of leaving the user on a household that could not be loaded.
                    if ("1001" == code) {
                        EventBus.getDefault().post(MessageEvent("message_family_list", ""))
                        context.finish()
                    }
                }
            })
    }

    /**
     * 网络返回成功，赋值给 状态集
     */
    fun init(familyDetailsBean: FamilyDetailsBean) {
        // For example, userType 2 gives true, and 1 or any other value gives false.
        isManager.value = familyDetailsBean.userType == 2

        name.value = familyDetailsBean.householdName

        location.value = familyDetailsBean.courtDetailRespDto.address

        householdMembers.value = familyDetailsBean.householdMembers

        // The value is compared with true because it is a Boolean?. For non-managers, the
        // pending-join values are left as they were.
        if (isManager.value == true) {

            waitJoinMembers.value =  familyDetailsBean.waitJoinHouseholdMembers

            waitJoinCount.value = familyDetailsBean.waitJoinHouseholdMembers.size

        }

        // The count is taken from the list size. For example, three members give memberCount 3.
        memberCount.value = familyDetailsBean.householdMembers.size

        isHasInterphoneBound.value = familyDetailsBean.interphoneBound

        cloudInterphoneEnable.value = familyDetailsBean.cloudInterphoneEnable

    }

    /**
     * The name LiveData changes only after the server confirms, so a failed rename leaves the
     * shown name as it was.
     */
    fun updateFamilyName(newName: String) {
        val familyBody = FamilyBody(householdId, newName)
        API.of(HttpService::class.java).updateFamilyName(familyBody)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(context, "更新成功", -1)
                    name.value = newName
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(context, message, -1)
                    }
                }
            })
    }

    /**
     * pwd goes into the request body. Success follows the same path as transfer and quit: the
     * family list is told to reload and the activity closes.
     */
    fun deleteFamily(pwd: String) {
        val body = DeleteFamilyBody(householdId, pwd)
        API.of(HttpService::class.java).deleteFamily(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(context, "更新成功", -1)
                    EventBus.getDefault().post(MessageEvent("message_family_list", ""))
                    context.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(context, message, -1)
                    }
                }
            })
    }

    /**
     * The body pairs householdId with userHouseholdId in a DeleteMemberBody. On success the list
     * refreshes and the screen closes, as in deleteFamily.
     */
    fun transferFamily(userHouseholdId: String) {
        val body = DeleteMemberBody(householdId, userHouseholdId)
        API.of(HttpService::class.java).transferFamily(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(context, "转移成功", -1)
                    EventBus.getDefault().post(MessageEvent("message_family_list", ""))
                    context.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(context, message, -1)
                    }
                }
            })
    }

    fun quiteFamily() {
        API.of(HttpService::class.java).quiteFamily(householdId)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(context, "退出成功", -1)
                    EventBus.getDefault().post(MessageEvent("message_family_list", ""))
                    context.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(context, message, -1)
                    }
                }
            })
    }

    /**
     * isAgree is sent unchanged with householdId and id. Success reloads all details through
     * initData, so both member lists and their counts reflect the decision.
     */
    fun auditFamilyMember(isAgree: Int, id: String) {
        val body=AuditFamilyMemberBody(isAgree, householdId, id)
        API.of(HttpService::class.java).auditFamilyMember(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    initData()
                }

                override fun onFailed(code: String?, message: String?) {
                    if (message != null) {
                        ToastHelper.showMessage(context, message, -1)
                    }
                }
            })
    }

}
