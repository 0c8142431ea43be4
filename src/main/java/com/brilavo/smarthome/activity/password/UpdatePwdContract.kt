/*
 * Links the password-change screen to its presenter: updatePwd reports back through showSuccess,
 * or through showFailure inherited from IView.
 */
package com.brilavo.smarthome.activity.password

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.net.body.UpdatePwdBody

interface UpdatePwdContract {

    interface View : IView {

        fun showSuccess()

    }

    interface Presenter<V : View> : IPresenter<V> {

        fun updatePwd(updatePwdBody: UpdatePwdBody?)

    }
}
