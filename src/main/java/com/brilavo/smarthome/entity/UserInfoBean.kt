/*
 * Serializable user-account record; its var fields allow the token and its expiry to be updated in
 * place.
 */
package com.brilavo.smarthome.entity

import java.io.Serializable

/**
 * All thirteen parameters are non-null and have no defaults.
 */
data class UserInfoBean(
    var id:String,
    var name:String,
    var phone:String,
    var accessToken:String,
    var accessTokenExpired:kotlin.Long,
    var hasBindPhone:Boolean,
    var existsPhone:Boolean,
    var unionid:String,
    var createTime:String,
    var nickName:String,
    var address:String,
    var code:String,
    var url:String
) : Serializable
