/*
 * Request body carrying the six string fields needed to add a camera to a household.
 */
package com.brilavo.smarthome.net.body

data class AddCameraBody(
    val area: String,
    val deviceName: String,
    val deviceSerial: String,
    val floor: String,
    val householdId: String,
    val validateCode: String
)
