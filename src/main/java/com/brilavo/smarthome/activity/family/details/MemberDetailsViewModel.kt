/*
 * Backs a household member detail screen. It fills its LiveData either from a server query, from a
 * pending-join member record, or with all permissions pre-checked when isModifyAccount is true.
 * The view toggles permissions through setDoorPermission, which collects numeric codes in
 * uploadPermission. saveOrInvitation, delete or revokeInvitation then send that state to
 * HttpService. Each success shows a toast where one is coded, posts a "message_family_details"
 * EventBus event and finishes mContext. mContext, householdId and userHouseholdId must be assigned
 * before any request or init call.
 */
package com.brilavo.smarthome.activity.family.details

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.R
import com.brilavo.smarthome.entity.MemberDetails
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.WaitJoinMembers
import com.brilavo.smarthome.net.body.DeleteMemberBody
import com.brilavo.smarthome.net.body.JoinFamilyBody
import com.brilavo.smarthome.net.body.MemberDetailsBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.MemberDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

class MemberDetailsViewModel : ViewModel() {
    /**
     * lateinit, so any toast, string lookup or finish before assignment throws; handlePermission
     * and every callback depend on it.
     */
    lateinit var mContext: Activity
    var householdId = ""
    var userHouseholdId = ""
    /**
     * Set only by init(WaitJoinMembers) and sent by revokeInvitation; it stays empty otherwise.
     */
    private var id = ""

    val account = MutableLiveData<String>()
    val isModifyAccount = MutableLiveData<Boolean>()
    val isJoinAdd = MutableLiveData<Boolean>()
    val remarks = MutableLiveData<String>()
    val isManager = MutableLiveData<Boolean>()
    val isSelf = MutableLiveData<Boolean>()
    val permissions_1 = MutableLiveData<Boolean>()
    val permissions_2 = MutableLiveData<Boolean>()
    val permissions_3 = MutableLiveData<Boolean>()
    val permissions_4 = MutableLiveData<Boolean>()
    val permissions_5 = MutableLiveData<Boolean>()
    /**
     * Starts as "" because handlePermission concatenates onto the current value, and a null value
     * would be rendered as the text "null".
     */
    val showPermission = MutableLiveData<String>().apply {
        value = ""
    }
    /**
     * Holds 1-based permission codes. setDoorPermission mutates the list in place, so the LiveData
     * never emits a new value.
     */
    val uploadPermission = MutableLiveData<MutableList<Int>>().apply {
        value = mutableListOf()
    }

    var cloudInterphoneEnable = MutableLiveData(false)
    var isHasInterphoneBound = MutableLiveData(false)

    /**
     * These defaults let the `== true` checks read false and let remarks pass the `!!` in save and
     * invitation.
     */
    init {
        permissions_1.value = false
        permissions_2.value = false
        permissions_3.value = false
        permissions_4.value = false
        permissions_5.value = false
        cloudInterphoneEnable.value = false
        isHasInterphoneBound.value = false
        remarks.value = ""
    }

    /**
     * When isModifyAccount is true, only the checkbox flags are set and nothing is fetched.
     * Permission 5 is pre-checked only if intercom is already enabled. uploadPermission is not
     * touched here.
     */
    fun requestData() {
        if (isModifyAccount.value == true) {
            permissions_1.value = true
            permissions_2.value = true
            permissions_3.value = true
            permissions_4.value = true
            if (cloudInterphoneEnable.value == true) {
                permissions_5.value = true
            }
        } else {
            API.of(HttpService::class.java).queryMemberDetails(userHouseholdId)
                .enqueue(object : SimpleCallback<MemberDetailsDTO>() {
                    override fun onSuccess(t: MemberDetailsDTO) {
                        init(t.memberDetails)
                    }

                    override fun onFailed(code: String?, message: String?) {
                        message?.let {
                            ToastHelper.showMessage(mContext, message)
                            // The refresh event and finish happen only when the server also sent a
                            // message, because this block sits inside message?.let.
                            if(code=="1001"){
                                EventBus.getDefault().post(MessageEvent("message_family_details", ""))
                                mContext.finish()
                            }
                        }
                    }

                })

        }
    }

    /**
     * A null payload leaves every field unchanged. cloudInterphoneEnable is assigned before
     * handlePermission, so the code "5" check sees the fetched value.
     */
    private fun init(memberDetails: MemberDetails?) {
        memberDetails?.let {
            account.value = it.phone
            remarks.value = it.remark
            isSelf.value = it.myself
            cloudInterphoneEnable.value = it.cloudInterphoneEnable
            handlePermission(it.permissions)
        }
    }

    /**
     * Appends a fixed suffix to the phone for display and forces isSelf false.
     * cloudInterphoneEnable is not updated here, so code "5" is honoured only if it was already
     * true.
     */
    fun init(memberDetails: WaitJoinMembers) {
        id = memberDetails.id
        account.value = "${memberDetails.phone}(待加入)"
        remarks.value = memberDetails.remark
        isSelf.value = false
        handlePermission(memberDetails.permissions)
    }

    /**
     * Appends to showPermission rather than replacing it, so a second call adds further lines.
     * Unknown codes are ignored, and a duplicate code appends its line twice. For example,
     * ["1","3"] sets flags 1 and 3 and yields text1 + "\n" + text3 + "\n".
     */
    private fun handlePermission(permission: Array<String>) {
        if (permission.isNotEmpty()) {
            for (item in permission) {
                when (item) {
                    "1" -> {
                        permissions_1.value = true
                        showPermission.value =
                            showPermission.value + mContext.getString(R.string.text_door_permission_1) + "\n"
                    }
                    "2" -> {
                        permissions_2.value = true
                        showPermission.value =
                            showPermission.value + mContext.getString(R.string.text_door_permission_2) + "\n"
                    }
                    "3" -> {
                        permissions_3.value = true
                        showPermission.value =
                            showPermission.value + mContext.getString(R.string.text_door_permission_3) + "\n"
                    }
                    "4" -> {
                        permissions_4.value = true
                        showPermission.value =
                            showPermission.value + mContext.getString(R.string.text_door_permission_4) + "\n"
                    }
                    "5" -> {
                        // Code 5 is dropped entirely, with no flag and no text, while intercom is
                        // disabled.
                        if (cloudInterphoneEnable.value == true) {
                            permissions_5.value = true
                            showPermission.value =
                                showPermission.value + mContext.getString(R.string.text_door_permission_5) + "\n"
                        }
                    }
                }
            }
        } else {
            // An empty array shows a fixed placeholder instead of a blank text.
            showPermission.value = "无"
        }
    }

    /**
     * tag is a 0-based checkbox position, stored shifted by one to match the server codes; tag 2
     * becomes code 3. Checking twice adds a duplicate, and removal drops only one occurrence.
     */
    fun setDoorPermission(isChecked: Boolean, tag: Int) {
        if (isChecked) {
            uploadPermission.value?.add(tag + 1)
        } else {
            uploadPermission.value?.remove(tag + 1)
        }
    }

    fun saveOrInvitation(isInvitation: Boolean) {
        if (isInvitation) {
            invitation()
        } else {
            save()
        }
    }

    /**
     * Needs both householdId and userHouseholdId. On failure the screen stays open.
     */
    fun delete() {
        val body = DeleteMemberBody(householdId, userHouseholdId)
        API.of(HttpService::class.java).deleteMember(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    EventBus.getDefault()
                        .post(MessageEvent("message_family_details", ""))
                    mContext.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, message)
                    }
                }

            })
    }

    private fun invitation() {
        // `!= false` is true for both a null and an empty account, so either case stops the
        // invitation.
        if (account.value?.isEmpty() != false) {
            ToastHelper.showMessage(mContext, mContext.getString(R.string.toast_input_phone))
            return
        }

        // Sends an empty string in the slot where save sends userHouseholdId. The `!!` calls rely
        // on the non-null values set in init.
        val body = MemberDetailsBody(
            householdId, uploadPermission.value!!,
            remarks.value!!, "", account.value!!
        )
        API.of(HttpService::class.java).inviteMember(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(mContext, mContext.getString(R.string.toast_submitted))
                    EventBus.getDefault().post(MessageEvent("message_family_details", ""))
                    mContext.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, message)
                    }
                }

            })
    }

    fun revokeInvitation() {
        // Uses the pending-invitation id captured by init(WaitJoinMembers). If that overload never
        // ran, id is empty.
        val body = JoinFamilyBody(0, householdId, id)
        API.of(HttpService::class.java).cancelInvite(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(mContext, mContext.getString(R.string.toast_submitted))
                    EventBus.getDefault().post(MessageEvent("message_family_details", ""))
                    mContext.finish()
                }

                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, message)
                    }
                }

            })

    }

    /**
     * Requires account to have been filled, by the fetched details or by user input, before it is
     * called. The body carries whatever codes setDoorPermission has collected.
     */
    private fun save() {
        val body = MemberDetailsBody(householdId, uploadPermission.value!!,
            remarks.value!!, userHouseholdId, account.value!!)
        API.of(HttpService::class.java).updateMemberDetails(body)
            .enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(mContext, mContext.getString(R.string.toast_submitted))
                    EventBus.getDefault().post(MessageEvent("message_family_details", ""))
                    mContext.finish()
                }

                // Failures only toast the server message. The activity stays open so the user can
                // retry.
                override fun onFailed(code: String?, message: String?) {
                    message?.let {
                        ToastHelper.showMessage(mContext, message)
                    }
                }

            })
    }
}
