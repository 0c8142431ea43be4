/*
 * Pairs a mobile number and SMS code with msgId and applicationType; none may be null.
 */
package com.brilavo.smarthome.net.body

data class SmsVerBody(
    var applicationType: Int,
    var mobileNumber: String,
    var msgId: String,
    var smsCode: String,
)
