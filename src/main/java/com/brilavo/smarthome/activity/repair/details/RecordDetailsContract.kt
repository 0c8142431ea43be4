/*
 * Pairs the repair-details screen with its presenter. The presenter's query and feedback calls
 * report back through queryRepairDetailsResult, success and IView's showFailure.
 */
package com.brilavo.smarthome.activity.repair.details

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.RepairDetailsBean

interface RecordDetailsContract {

    interface View : IView {
        fun queryRepairDetailsResult(detailsBean: RepairDetailsBean?)
        fun success()
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun queryRepairDetails(id: String?)
        fun updateRepairFeedBack(householdId: String, customerFeedback: Int, id: String?)
    }

}
