/*
 * Holds the door sharing form state as LiveData bound to the layout and sends the form as either a
 * QR-code share or a verification-code share. submit checks the fields in a fixed order and stops
 * at the first failure with a toast. On success it posts an EventBus message and closes the
 * hosting activity. Both context and isQrCode must be set by the activity before submit runs.
 */
package com.brilavo.smarthome.activity.door.share

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.R
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.net.body.DoorShareCodeBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.DialogUtils
import com.brilavo.smarthome.utils.TelNumMatchUtils
import com.brilavo.smarthome.utils.ToastHelper

import org.greenrobot.eventbus.EventBus

class ShareViewModel : ViewModel() {

    /**
     * Assigned by the hosting activity; used for dialogs and toasts, and finished after a
     * successful share.
     */
    lateinit var context: Activity
    var isQrCode = false
    var householdId = ""

    /**
     * Becomes true when the activity receives a share-failure event. From then on, submit only
     * shows the expired-code toast.
     */
    val isInvalid = MutableLiveData<Boolean>()
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    /**
     * Opening count for the shared code. The value -1 is the one submit treats as not chosen.
     */
    val repeated = MutableLiveData<Int>()

    init {
        // Defaults let a first submit pass the count and validity checks without user input.
        repeated.value = 1
        isInvalid.value = false
    }

    /**
     * 设置次数
     */
    fun setRepeat(count: Int) {
        // Replaces the count; passing -1 makes the next submit stop at the count check.
        repeated.value = count
    }

    /**
     * 选择日期
     */
    fun showChooseDate() {
        // The chosen value is stored as-is in time, which submit only checks for being non-empty.
        DialogUtils.showDateViewDialog(context, "",
                false, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
                //发送日期
                time.value = value
            }
        })
    }

    /**
     * 提交
     */
    fun submit() {
        //验证码或二维码是否失效，true-已失效
        if (isInvalid.value == true) {
            // The message depends on isQrCode, so that flag must be set before this check runs.
            if (isQrCode) ToastHelper.showMessage(context, "二维码已失效", -1)
            else ToastHelper.showMessage(context, "验证码已失效", -1)
            return
        }

        //访客姓名
        if (name.value.isNullOrEmpty()) {
            ToastHelper.showMessage(context, context.getString(R.string.text_visitor_name_hint), -1)
            return
        }

        //访客手机号
        if (phone.value.isNullOrEmpty()) {
            ToastHelper.showMessage(context, context.getString(R.string.text_visitor_phone_hint), -1)
            return
        }

        // The empty check above has already returned on null, so the null test here only enables
        // the smart cast.
        val inputPhone = phone.value
        if (inputPhone != null && !TelNumMatchUtils.isValidPhoneNumber(inputPhone)) {
            ToastHelper.showMessage(context, context.getString(R.string.toast_input_phone_correct), -1)
            return
        }

        //开门时间
        if (time.value.isNullOrEmpty()) {
            ToastHelper.showMessage(context, context.getString(R.string.text_visitor_time_hint), -1)
            return
        }

        //开门次数
        if (repeated.value == -1) {
            // Only -1 is rejected here. For example, a count of 1 passes and goes into the request
            // body.
            ToastHelper.showMessage(context, context.getString(R.string.text_visitor_count_hint), -1)
            return
        }

        // Both branches build the same body from the validated fields. Only the endpoint, the
        // toast text and the posted message differ.
        if (isQrCode) {
            //分享二维码
            val body = DoorShareCodeBody(time.value!!,
                    householdId, repeated.value!!, name.value!!, phone.value!!)

            API.of(HttpService::class.java).shareDoorQrCode(body).enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(context, "分享二维码成功", -1)

                    // The event is posted before finish, so subscribers hear about the share while
                    // this activity is closing.
                    val event = MessageEvent("message_share_qrcode_success", "")
                    EventBus.getDefault().post(event)
                    context.finish()
                }

                // A failure leaves every field and isInvalid unchanged, so the user can submit
                // again.
                override fun onFailed(code: String?, message: String?) {
                    if (message != null) ToastHelper.showMessage(context, message, -1)
                }
            })
        } else {
            //分享验证码
            val body = DoorShareCodeBody(time.value!!,
                    householdId, repeated.value!!, name.value!!, phone.value!!
            )
            API.of(HttpService::class.java).shareDoorVerification(body).enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    ToastHelper.showMessage(context, "分享验证码成功", -1)

                    // This message differs from the QR-code one, so subscribers can tell the two
                    // kinds of share apart.
                    val event = MessageEvent("message_share_code_success", "")
                    EventBus.getDefault().post(event)
                    context.finish()
                }

                // As with the QR-code branch, a null message gives no feedback.
                override fun onFailed(code: String?, message: String?) {
                    if (message != null) ToastHelper.showMessage(context, message, -1)
                }
            })
        }
    }
}
