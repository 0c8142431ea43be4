/*
 * Holds a single name string; data class equality compares only that name.
 */
package com.brilavo.smarthome.entity

data class DeviceModelBean(
    val name: String
)
