/*
 * Implements the contract's four requests as asynchronous HTTP calls on an HttpService obtained
 * from API.of, and each call reports back to the attached view. Every method follows one pattern:
 * it forces the body to be non-null, enqueues the call, and forwards one field of the response DTO
 * on success or the server message on failure. Only sendSms has its own failure callback; the
 * other three report failures through showFailure. Results go to mView through a safe call, so
 * when mView is null they are dropped.
 */
package com.brilavo.smarthome.activity.login

import android.app.Activity

import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.net.dto.SmsDTO
import com.brilavo.smarthome.net.dto.UserInfoDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class WeChatLoginPresenter<V : WeChatLoginContract.View>(activity: Activity) :
    BasePresenter<V>(activity), WeChatLoginContract.Presenter<V> {

    override fun sendSms(sendSmsBody: SendSmsBody?) {
        val service = API.of(HttpService::class.java)
        // The !! throws NullPointerException before any request is sent when the body is null.
        service.sendSms(sendSmsBody!!).enqueue(object : SimpleCallback<SmsDTO>() {
            override fun onSuccess(data: SmsDTO) {
                mView?.sendSmsResult(data?.msgId)
            }

            override fun onFailed(code: String?, msg: String?) {
                mView?.sendSmsFail(msg)
            }
        })
    }

    override fun verificationSms(smsVerBody: SmsVerBody?) {
        val service = API.of(HttpService::class.java)
        // Verification reuses SmsDTO and passes its msgId to the view as the valid id.
        service.verification_sms(smsVerBody!!).enqueue(object : SimpleCallback<SmsDTO>() {
            override fun onSuccess(t: SmsDTO) {
                mView?.verificationSmsResult(t?.msgId)
            }

            override fun onFailed(code: String?, msg: String?) {
                mView?.showFailure(msg)
            }
        })
    }

    override fun weChatBind(registerBody: RegisterBody?) {
        val service = API.of(HttpService::class.java)
        // Bind and register both answer with UserInfoDTO and pass on its userInfoBean.
        service.weChatBind(registerBody!!).enqueue(object : SimpleCallback<UserInfoDTO>() {
            override fun onSuccess(data: UserInfoDTO) {
                mView?.weChatBindResult(data?.userInfoBean)
            }

            override fun onFailed(code: String?, msg: String?) {
                mView?.showFailure(msg)
            }
        })
    }

    override fun weChatRegister(registerBody: RegisterBody?) {
        val service = API.of(HttpService::class.java)
        service.weChatRegister(registerBody!!).enqueue(object : SimpleCallback<UserInfoDTO>() {
            override fun onSuccess(data: UserInfoDTO) {
                mView?.weChatRegisterResult(data?.userInfoBean)
            }

            override fun onFailed(code: String?, msg: String?) {
                mView?.showFailure(msg)
            }
        })
    }
}
