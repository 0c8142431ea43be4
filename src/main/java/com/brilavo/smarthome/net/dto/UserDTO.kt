/*
 * Gson maps the JSON "data" field of a response onto a UserBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.UserBean

data class UserDTO(
    @SerializedName("data")
    val userBean: UserBean
) : BaseDTO()
