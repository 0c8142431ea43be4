/*
 * Describes one send entry: address, protocol type, data type and length, data values, an extra
 * string and an integer sleep value.
 */
package com.brilavo.smarthome.entity

data class SendListBean(
    val addr: String,
    val dataLength: String,
    val dataType: String,
    val dataValueList: List<String>,
    val ext: String,
    val protocolType: String,
    val sleep: Int
)
