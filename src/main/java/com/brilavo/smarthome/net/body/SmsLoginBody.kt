/*
 * Groups the phone, code and msgId strings; all three are mutable and non-null.
 */
package com.brilavo.smarthome.net.body

data class SmsLoginBody(
    var phone: String,
    var code: String,
    var msgId: String,
)
