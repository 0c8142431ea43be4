/*
 * Gson reads the JSON "data" field as a bare Boolean, not an object.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName

data class RequireCaptChaDTO(
    @SerializedName("data")
    val isNeed: Boolean // 是否需要验证码
) : BaseDTO()
