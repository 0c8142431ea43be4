/*
 * Turns each FamilyContract.Presenter request into one enqueued HttpService call made through
 * API.of and SimpleCallback, then forwards the outcome to the attached view. The list queries pass
 * the response's familyBean to the matching result callback, while join and cancel only signal
 * onSuccess. Every failure reaches showFailure with its error message.
 */
package com.brilavo.smarthome.activity.family

import android.app.Activity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.net.body.JoinFamilyBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.FamilyDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class FamilyPresenter<V : FamilyContract.View>(activity: Activity) : BasePresenter<V>(activity), FamilyContract.Presenter<V> {
    override fun queryFamilyList() {
        API.of(HttpService::class.java).queryFamilyList().enqueue(object : SimpleCallback<FamilyDTO>() {
            override fun onSuccess(t: FamilyDTO) {
                // mView is reached through ?., so a result that arrives while no view is attached
                // is dropped.
                mView?.queryFamilyListResult(t?.familyBean)
            }

            // Only errorMsg reaches the view; the error code is discarded.
            override fun onFailed(code: String?, errorMsg: String?) {
                mView?.showFailure(errorMsg)
            }
        })
    }

    override fun queryJoinFamily() {
        API.of(HttpService::class.java).queryJoinFamilyList().enqueue(object : SimpleCallback<FamilyDTO>() {
            override fun onSuccess(t: FamilyDTO) {
                mView?.queryJoinFamilyResult(t?.familyBean)
            }

            override fun onFailed(code: String?, errorMsg: String?) {
                mView?.showFailure(errorMsg)
            }
        })
    }

    override fun joinFamily(joinFamily: JoinFamilyBody) {
        // Any successful BaseDTO counts as success, and its contents are not inspected.
        API.of(HttpService::class.java).joinFamily(joinFamily).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                mView?.onSuccess()
            }

            override fun onFailed(code: String?, errorMsg: String?) {
                mView?.showFailure(errorMsg)
            }
        })
    }

    override fun cancelApply(joinFamily: JoinFamilyBody) {
        API.of(HttpService::class.java).cancelApply(joinFamily).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                mView?.onSuccess()
            }

            override fun onFailed(code: String?, errorMsg: String?) {
                mView?.showFailure(errorMsg)
            }
        })
    }
}
