/*
 * Pairs presenter requests with view callbacks for sending and checking an SMS code, then binding
 * or registering with a RegisterBody. Each request answers through its matching view method, for
 * example sendSms through sendSmsResult or sendSmsFail.
 */
package com.brilavo.smarthome.activity.login

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody

interface WeChatLoginContract {
    /**
     * V ties each presenter to a view that implements this contract's View.
     */
    interface Presenter<V : View> : IPresenter<V> {
        fun sendSms(sendSmsBody: SendSmsBody?)
        fun verificationSms(smsVerBody: SmsVerBody?)
        fun weChatBind(registerBody: RegisterBody?)
        fun weChatRegister(registerBody: RegisterBody?)
    }

    interface View : IView {
        fun sendSmsResult(msgId: String?)
        fun sendSmsFail(message: String?)
        fun verificationSmsResult(validId: String?)
        fun showSuccess()
        fun weChatBindResult(userInfoBean: UserInfoBean?)
        fun weChatRegisterResult(userInfoBean: UserInfoBean?)
    }
}
