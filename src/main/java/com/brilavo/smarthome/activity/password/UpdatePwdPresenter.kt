/*
 * Sends the app password change to the server and relays the outcome to the attached view.
 * updatePwd builds HttpService through API.of and enqueues the call. A reply triggers showSuccess
 * without the BaseDTO being read, and a failure passes only its message to showFailure.
 */
package com.brilavo.smarthome.activity.password

import android.app.Activity

import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.net.body.UpdatePwdBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class UpdatePwdPresenter<V : UpdatePwdContract.View>(activity: Activity) : BasePresenter<V>(activity),
    UpdatePwdContract.Presenter<V> {

    /**
     * A null body throws at the !! before any request is made.
     */
    override fun updatePwd(updatePwdBody: UpdatePwdBody?) {
        val service = API.of(HttpService::class.java)
        service.updatePwd(updatePwdBody!!).enqueue(object : SimpleCallback<BaseDTO>() {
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
