/*
 * Request body with an alias, a serial number and a device id, all mutable.
 */
package com.brilavo.smarthome.net.body

data class AddGateWayBody(
    var alias: String,
    var serialNo: String,
    var deviceId: String
)
