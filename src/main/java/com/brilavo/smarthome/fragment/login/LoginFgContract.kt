/*
 * Pairs the login screen's view callbacks with the presenter operations that trigger them. The
 * view calls Presenter methods, and each asynchronous result comes back through a View method.
 */
package com.brilavo.smarthome.fragment.login

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.CaptchaBean
import com.brilavo.smarthome.net.body.LoginBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsLoginBody

//Ui层和视图层接口定义
interface LoginFgContract {
    /**
     * Every callback argument is nullable, so implementations must handle a missing value.
     */
    interface View : IView {
        fun showSuccess()

        fun loginFail(message: String?)

        fun requiredResult(isNeed: Boolean?)

        fun sendSmsResult(msgId: String?)

        fun queryCaptchaResult(captchaBean: CaptchaBean?)

        fun sendSmsFail(message: String?)
    }


    /**
     * Bound to a View subtype V, so an implementation can call back into the concrete view.
     */
    interface Presenter<V: View> : IPresenter<V> {
        fun login(loginBody: LoginBody)

        fun required_captcha(phone: String)

        fun queryCaptcha()

        fun sendSms(sendSmsBody: SendSmsBody)

        fun messageLogin(smsLoginBody: SmsLoginBody)
    }

}
