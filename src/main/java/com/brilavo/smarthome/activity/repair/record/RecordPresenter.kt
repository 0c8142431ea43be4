/*
 * Fetches the repair report with an asynchronous HttpService call and hands the outcome to the
 * attached view. If no view is attached, the result is dropped.
 */
package com.brilavo.smarthome.activity.repair.record

import android.app.Activity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.net.dto.RepairDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService

class RecordPresenter<V : RecordContract.View?>(activity: Activity) : BasePresenter<V>(activity),
    RecordContract.Presenter<V> {

    override fun queryRepair() {
        API.of(HttpService::class.java)
            .queryRepairReport()
            .enqueue(object : SimpleCallback<RepairDTO?>() {
                // Passes repairListBean on even when the DTO or the list is null, leaving the view
                // to decide how a missing list is shown.
                override fun onSuccess(repairDTO: RepairDTO?) {
                    mView?.queryRepairResult(repairDTO?.repairListBean)
                }

                // Only the message reaches the view; the code is not used.
                override fun onFailed(code: String?, message: String?) {
                    mView?.showFailure(message)
                }
            })
    }


}
