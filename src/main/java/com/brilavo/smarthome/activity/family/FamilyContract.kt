/*
 * Defines both sides of the family screen: the four presenter requests, and the view callbacks
 * that return list results or a success signal.
 */
package com.brilavo.smarthome.activity.family

import com.brilavo.smarthome.base.IPresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.entity.FamilyBean
import com.brilavo.smarthome.net.body.JoinFamilyBody

interface FamilyContract {

    interface Presenter<in V : View> : IPresenter<V> {
        fun queryFamilyList()

        fun queryJoinFamily()

        fun joinFamily(joinFamily: JoinFamilyBody)
        fun cancelApply(joinFamily: JoinFamilyBody)

    }

    interface View : IView {

        fun queryFamilyListResult(familyList: List<FamilyBean>?)

        fun queryJoinFamilyResult(familyList: List<FamilyBean>?)

        /**
         * Shared by joinFamily and cancelApply, with no indication of which one succeeded.
         */
        fun onSuccess()
    }
}
