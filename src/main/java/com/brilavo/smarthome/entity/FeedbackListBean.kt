/*
 * One feedback item described by protocol, address and data type; value may be null.
 */
package com.brilavo.smarthome.entity

data class FeedbackListBean(
    val addr: String,
    val dataLength: String,
    val dataType: String,
    val dataValueList: List<String>,
    val protocolType: String,
    var value: String?,
    val position: Int,
    var status: Boolean
)
