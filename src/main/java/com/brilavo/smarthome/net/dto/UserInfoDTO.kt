/*
 * Gson maps the JSON "data" field of a response onto one UserInfoBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.UserInfoBean

data class UserInfoDTO(
    @SerializedName("data")
    val userInfoBean: UserInfoBean
) : BaseDTO()
