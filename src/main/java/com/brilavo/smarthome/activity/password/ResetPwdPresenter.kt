/*
 * Wraps the three server calls of a password reset (sending an SMS code, checking it and resetting
 * the password) for a ResetPwdContract.View. Each method builds HttpService through API.of and
 * enqueues its call. The result goes to mView only if a view is still attached, and every failure
 * goes to showFailure with the message alone, dropping the code. No state is kept between the
 * calls, so their order is left to the view.
 */
package com.brilavo.smarthome.activity.password

import android.app.Activity

import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.SmsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class ResetPwdPresenter<V : ResetPwdContract.View>(activity: Activity) : BasePresenter<V>(activity),
    ResetPwdContract.Presenter<V> {

    /**
     * The body must be non-null: the !! throws NullPointerException before any request is made. On
     * success the view gets the response msgId, which may itself be null.
     */
    override fun sendSms(sendSmsBody: SendSmsBody?) {
        val service = API.of(HttpService::class.java)
        service.sendSms(sendSmsBody!!).enqueue(object : SimpleCallback<SmsDTO>() {
            override fun onSuccess(smsDTO: SmsDTO) {
                if (mView != null) {
                    mView!!.sendSmsResult(smsDTO?.msgId)
                }
            }

            override fun onFailed(code: String?, message: String?) {
                if (mView != null) {
                    mView!!.showFailure(message)
                }
            }
        })
    }

    /**
     * Same shape as sendSms, but the reply arrives through verificationSmsResult so the view can
     * tell the two answers apart.
     */
    override fun verificationSms(smsVerBody: SmsVerBody?) {
        val service = API.of(HttpService::class.java)
        service.verification_sms(smsVerBody!!).enqueue(object : SimpleCallback<SmsDTO>() {
            override fun onSuccess(smsDTO: SmsDTO) {
                if (mView != null) {
                    mView!!.verificationSmsResult(smsDTO?.msgId)
                }
            }

            override fun onFailed(code: String?, message: String?) {
                if (mView != null) {
                    mView!!.showFailure(message)
                }
            }

        })
    }

    /**
     * The BaseDTO content is never read, so any successful reply simply triggers showSuccess.
     */
    override fun resetPwd(registerBody: RegisterBody?) {
        val service = API.of(HttpService::class.java)
        service.resetPwd(registerBody!!).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                if (mView != null) {
                    mView!!.showSuccess()
                }
            }

            override fun onFailed(code: String?, message: String?) {
                if (mView != null) {
                    mView!!.showFailure(message)
                }
            }
        })
    }

}
