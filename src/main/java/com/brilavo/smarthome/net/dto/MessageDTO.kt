/*
 * Gson maps the JSON "data" field of a response onto one MessageAllBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.MessageAllBean

data class MessageDTO(
    @SerializedName("data")
    val messageAllBean: MessageAllBean
) : BaseDTO()
