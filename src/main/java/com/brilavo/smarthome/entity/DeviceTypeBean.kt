/*
 * Pairs a type string with a typeName string in one immutable value.
 */
package com.brilavo.smarthome.entity

data class DeviceTypeBean(
    val type: String,
    val typeName: String
)
