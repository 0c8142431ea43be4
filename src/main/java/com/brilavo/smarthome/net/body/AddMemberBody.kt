/*
 * Mutable request body pairing a device id with a phone number and a remark.
 */
package com.brilavo.smarthome.net.body

data class AddMemberBody(
    var deviceId: String,
    var phone: String,
    var remark: String
)
