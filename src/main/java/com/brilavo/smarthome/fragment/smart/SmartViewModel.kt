/*
 * Family view model for the smart screen: its three hooks do nothing, and initData only starts the
 * inherited family list query.
 */
package com.brilavo.smarthome.fragment.smart

import com.brilavo.smarthome.fragment.CommonFamilyViewModel

open class SmartViewModel : CommonFamilyViewModel() {
    override fun handleNoFamily() {}
    override fun updatePermission(permission: Array<String>?) {
    }

    override fun updateFeedBack() {
    }

    fun initData() {
        queryFamilyList()
    }
}
