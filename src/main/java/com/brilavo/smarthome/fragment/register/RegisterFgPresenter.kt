/*
 * Runs the three registration requests for a fragment. Each method gets an HttpService from
 * API.of, enqueues the call with a SimpleCallback, and passes the result or error message to the
 * view in mView. Because every call uses mView?., nothing happens when no view is attached.
 */
package com.brilavo.smarthome.fragment.register

import androidx.fragment.app.Fragment
import com.brilavo.smarthome.base.BaseFgPresenter
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.SmsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class RegisterFgPresenter<V:RegisterFgContract.View>(fragment: Fragment):
    BaseFgPresenter<V>(fragment), RegisterFgContract.Presenter<V> {

    override fun sendSms(sendSmsBody: SendSmsBody?) {
        val service = API.of<HttpService>(HttpService::class.java)
        // A null body throws NullPointerException here, before any request is sent.
        val request = service.sendSms(sendSmsBody!!)
        request.enqueue(object :SimpleCallback<SmsDTO?>(){
            override fun onSuccess(t: SmsDTO?) {
                mView?.sendSmsResult(t?.msgId)
            }

            // A failed SMS send goes to sendSmsFail, not the showFailure used below, and the code
            // argument is dropped.
            override fun onFailed(code: String?, message: String?) {
                mView?.sendSmsFail(message)
            }
        })
    }

    override fun verificationSms(smsVerBody:SmsVerBody?) {
        val service = API.of<HttpService>(HttpService::class.java)
        val request = service.verification_sms(smsVerBody!!)
        request.enqueue(object :SimpleCallback<SmsDTO?>(){
            override fun onSuccess(t: SmsDTO?) {
                // Verification reuses SmsDTO, and its msgId becomes the view's validId.
                mView?.verificationSmsResult(t?.msgId)
            }

            override fun onFailed(code: String?, message: String?) {
               mView?.showFailure(message)
            }
        })
    }

    override fun register(registerBody: RegisterBody?) {
        val service = API.of<HttpService>(HttpService::class.java)
        val request = service.register(registerBody!!)
        request.enqueue(object :SimpleCallback<BaseDTO?>(){
            override fun onSuccess(t: BaseDTO?) {
                // The BaseDTO body is not read, so any success reported by SimpleCallback shows
                // success.
                mView?.showSuccess()
            }

            override fun onFailed(code: String?, message: String?) {
               mView?.showFailure(message)
            }
        })
    }

}
