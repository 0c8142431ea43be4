/*
 * Mutable data holder of five non-null strings; each can be reassigned after construction.
 */
package com.brilavo.smarthome.net.body

data class RegisterBody(
    var msgId:String,
    var password:String,
    var phone:String,
    var validId:String,
    var unionid:String
)
