/*
 * Declares the contract for the repair-report screen. The presenter takes the form input, uploads
 * it, submits it and looks up linked households, and it reports back through the view's callbacks.
 */
package com.brilavo.smarthome.activity.repair

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.FamilyBean
import com.brilavo.smarthome.entity.FileUrlBean

/**
 * 报事报修
 *
 */
interface RepairContract {

    interface View : IView {
        fun queryFamilyResult(resultList: List<FamilyBean>?)

        /**
         * Called once the server has accepted the report.
         */
        fun showSuccess()
    }

    interface Presenter<V : View> : IPresenter<V> {
        //获取输入数据
        fun getInput(remarks: String?,
                     pathList: ArrayList<FileUrlBean?>?,
                     contactPhone: String?,
                     parentId: String?,
                     type:Int,
                     householdId:String )

        //提交
        fun sumbit()

        //关联房屋
        fun queryFamily()

    }
}
