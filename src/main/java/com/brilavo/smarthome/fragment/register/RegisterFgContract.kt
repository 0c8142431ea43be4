/*
 * Declares what the registration screen and its presenter exchange: the presenter sends an SMS
 * code, checks a code and registers an account, and the view receives each outcome through these
 * callbacks.
 */
package com.brilavo.smarthome.fragment.register

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody

interface RegisterFgContract {

    interface View:IView{

        fun sendSmsResult(msgId:String?)

        fun sendSmsFail(message:String?)

        fun verificationSmsResult(validId:String?)

        fun showSuccess()
    }

    interface Presenter<V:View>:IPresenter<V>{
        fun sendSms(sendSmsBody: SendSmsBody?)
        fun verificationSms(smsVerBody: SmsVerBody?)
        fun register(registerBody: RegisterBody?)
    }

}
