/*
 * Immutable data holder pairing a device name with its serial.
 */
package com.brilavo.smarthome.entity

data class ExtBean(
    val deviceName: String,
    val deviceSerial: String
)
