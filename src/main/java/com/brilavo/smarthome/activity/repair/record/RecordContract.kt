/*
 * Pairs the repair record screen with its presenter: queryRepair answers through
 * queryRepairResult, which may receive null.
 */
package com.brilavo.smarthome.activity.repair.record

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.RepairBean

interface RecordContract {

    interface View : IView{

        fun queryRepairResult(listBeans: List<RepairBean>?)
    }

    interface Presenter<V : View?> : IPresenter<V>{

        fun queryRepair()
    }
}
