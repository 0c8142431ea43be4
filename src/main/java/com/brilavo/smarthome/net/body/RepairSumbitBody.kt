/*
 * Mutable data holder for a fault report; only fileNameList may be null, while type and
 * customerFeedback are integers.
 */
package com.brilavo.smarthome.net.body

data class RepairSumbitBody(
    var householdId: String,
    var faultRemark: String,
    var fileNameList: List<String>?,
    var contactPhone: String,
    var parentId: String,
    var type: Int,
    var id: String,
    var customerFeedback: Int
)
