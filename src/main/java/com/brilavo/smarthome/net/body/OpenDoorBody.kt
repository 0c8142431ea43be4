/*
 * Immutable pair of non-null device and household identifiers, compared by value.
 */
package com.brilavo.smarthome.net.body

data class OpenDoorBody(
    val deviceId: String,
    val householdId: String
)
