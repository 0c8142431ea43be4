/*
 * Sends the repair-details requests through HttpService and hands the outcomes back to the
 * attached view. Both calls are asynchronous via enqueue and reach the view only when mView is not
 * null. The feedback call shows a loading dialog and hides it on both success and failure.
 */
package com.brilavo.smarthome.activity.repair.details

import android.app.Activity

import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.dialog.LoadingDialog
import com.brilavo.smarthome.net.body.RepairSumbitBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.RepairDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class RecordDetailsPresenter<V : RecordDetailsContract.View>(activity: Activity) :
    BasePresenter<V>(activity),
    RecordDetailsContract.Presenter<V> {

    override fun queryRepairDetails(id: String?) {
        val service = API.of(HttpService::class.java)
        service.queryRepairDetails(id!!).enqueue(object : SimpleCallback<RepairDetailsDTO>() {
            override fun onSuccess(repairDetailsDTO: RepairDetailsDTO) {
                // A response without detailsBean reaches the view as null, which hides the image
                // grid.
                mView?.queryRepairDetailsResult(repairDetailsDTO?.detailsBean)
            }

            override fun onFailed(code: String?, message: String?) {
                mView?.showFailure(message)
            }
        })
    }

    override fun updateRepairFeedBack(householdId: String, customerFeedback: Int, id: String?) {
        LoadingDialog.showLoading(mContext, getString(R.string.toast_upload))
        // Only the household id, record id and feedback value come from the caller. The other
        // constructor arguments are fixed blank, null or zero values.
        val repairSumbitBody = RepairSumbitBody(householdId, "", null, "", "", 0, id!!, customerFeedback)
        val call = API.of(HttpService::class.java).updateRepairFeedBack(repairSumbitBody)
        call.enqueue(object : SimpleCallback<BaseDTO?>() {
            override fun onSuccess(t: BaseDTO?) {
                LoadingDialog.hideLoading()
                if (mView != null) {
                    // Only feedback value 1 leads to success(). Any other value just dismisses the
                    // dialog.
                    if (customerFeedback == 1) {
                        mView!!.success()
                    }

                }
            }

            override fun onFailed(code: String?, message: String?) {
                LoadingDialog.hideLoading()
                mView?.showFailure(message)
            }
        })
    }

}
