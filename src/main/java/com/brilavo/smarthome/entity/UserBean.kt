/*
 * Holds a user's ID, name, phone flags, access token and its Long expiry field; every field is
 * var, so it can change in place.
 */
package com.brilavo.smarthome.entity

data class UserBean(
    var id:String,
    var name:String,
    var phone:String,
    var accessToken:String,
    var accessTokenExpired:Long,
    var hasBindPhone:Boolean,
    var existsPhone:Boolean,
    var unionid:String
)
