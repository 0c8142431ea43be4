/*
 * Pairs a device ID with a site string, both read-only.
 */
package com.brilavo.smarthome.entity

data class SmartDoorBean(
    val deviceId: String,
    val site: String
)
