/*
 * Sends the login screen's network requests through HttpService and routes each reply to the
 * attached view. Every call is asynchronous through enqueue and reports back via mView?, so a
 * reply is dropped when mView is null. Password login and SMS login both store the phone, access
 * token and expiry in Settings before signalling success. Only password login also registers a
 * JPush alias. Failures are routed differently: login and sendSms use their own fail callbacks,
 * and the other calls use showFailure.
 */
package com.brilavo.smarthome.fragment.login

import android.util.Log

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.base.BaseFgPresenter
import com.brilavo.smarthome.net.body.LoginBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsLoginBody
import com.brilavo.smarthome.net.dto.CaptchaDTO
import com.brilavo.smarthome.net.dto.RequireCaptChaDTO
import com.brilavo.smarthome.net.dto.SmsDTO
import com.brilavo.smarthome.net.dto.UserInfoDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

import java.util.UUID

class LoginFgPresenter<V: LoginFgContract.View>(fragment: Fragment) : BaseFgPresenter<V>(fragment), LoginFgContract.Presenter<V> {

    companion object{
        private const val TAG : String = "LoginFgPresenter"
    }

    override fun login(loginBody: LoginBody) {

        API.of(HttpService::class.java)
            .login(loginBody).enqueue(object  : SimpleCallback<UserInfoDTO>(){
                override fun onSuccess(userInfoDTO: UserInfoDTO) {
                        // showSuccess is still called when the response has no userInfoBean, and
                        // in that case Settings keeps its previous values.
                        userInfoDTO?.userInfoBean?.let {
                            Settings.defUserPhone = it.phone
                            Settings.token = it.accessToken
                            Settings.defExpireTime = it.accessTokenExpired
                            // The alias is the phone number prefixed with "ttg". The sequence
                            // number is the hash of a random UUID, so it differs on each login.
                            JPushInterface.setAlias(mContext.context, UUID.randomUUID().toString().hashCode(), "ttg${it.phone}" )
                            Log.d(TAG, "userid==${it.id}")
                        }
                        // Runs after Settings is written, so the view's success handling can read
                        // the new token.
                        mView?.showSuccess()
                }

                override fun onFailed(code: String?, message: String?) {
                    mView?.loginFail(message)
                }

            })
    }

    override fun required_captcha(phone: String) {
        API.of(HttpService::class.java)
            .requiredCaptcha(phone).enqueue(object : SimpleCallback<RequireCaptChaDTO>(){
                override fun onSuccess(requireCaptChaDTO: RequireCaptChaDTO) {
                    // isNeed may be null and is passed through unchanged.
                    mView?.requiredResult(requireCaptChaDTO?.isNeed)
                }

                override fun onFailed(code: String?, message: String?) {
                    // Captcha calls have no dedicated fail callback, so their errors go to the
                    // generic showFailure.
                    mView?.showFailure(message)
                }
            })
    }

    override fun queryCaptcha() {
        API.of(HttpService::class.java)
            .queryCaptcha().enqueue(object : SimpleCallback<CaptchaDTO>(){
                override fun onSuccess(captchaDTO: CaptchaDTO) {
                    mView?.queryCaptchaResult(captchaDTO?.captchaBean)
                }

                override fun onFailed(code: String?, message: String?) {
                    mView?.showFailure(message)
                }

            })
    }

    override fun sendSms(sendSmsBody: SendSmsBody) {
        API.of(HttpService::class.java)
            .sendSms(sendSmsBody).enqueue(object : SimpleCallback<SmsDTO>(){
                override fun onSuccess(smsDTO: SmsDTO) {
                    // The view receives msgId exactly as returned; a missing id arrives as null.
                    mView?.sendSmsResult(smsDTO?.msgId)
                }

                override fun onFailed(code: String?, message: String?) {
                    mView?.sendSmsFail(message)
                }

            })
    }

    override fun messageLogin(smsLoginBody: SmsLoginBody) {
        API.of(HttpService::class.java)
            .messageLogin(smsLoginBody).enqueue(object  : SimpleCallback<UserInfoDTO>(){
                override fun onSuccess(userInfoDTO: UserInfoDTO) {
                    // Writes the same Settings values as password login, but sets no JPush alias.
                    userInfoDTO?.userInfoBean?.let {
                        Settings.defUserPhone = it.phone
                        Settings.token = it.accessToken
                        Settings.defExpireTime = it.accessTokenExpired
                    }
                    mView?.showSuccess()
                }

                override fun onFailed(code: String?, message: String?) {
                    // Unlike password login, a failure here goes to showFailure rather than
                    // loginFail.
                    mView?.showFailure(message)
                }

            })
    }


}
