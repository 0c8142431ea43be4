/*
 * Defines how the reset-password view and presenter talk: the presenter offers sendSms,
 * verificationSms and resetPwd, and the view receives their results as a message id, a validation
 * id or success.
 */
package com.brilavo.smarthome.activity.password

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.net.body.RegisterBody
import com.brilavo.smarthome.net.body.SendSmsBody
import com.brilavo.smarthome.net.body.SmsVerBody

interface ResetPwdContract {

    interface View : IView {

        fun sendSmsResult(msgId: String?)

        fun verificationSmsResult(validId: String?)

        fun showSuccess()


    }

    interface Presenter<V : View> : IPresenter<V> {
        fun sendSms(sendSmsBody: SendSmsBody?)

        fun verificationSms(smsVerBody: SmsVerBody?)

        fun resetPwd(registerBody: RegisterBody?)
    }

}
