/*
 * Holds the five values of an SMS send request as mutable, non-null properties.
 */
package com.brilavo.smarthome.net.body

data class SendSmsBody(
    var applicationType: Int,
    var mobileNumber: String,
    var templateId: Int,
    var type: Int,
    var skipUserValidate: Int
)
