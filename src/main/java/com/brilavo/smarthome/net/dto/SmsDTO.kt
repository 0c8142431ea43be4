/*
 * Gson reads the JSON "data" field as a bare String kept in msgId.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName

data class SmsDTO(
    @SerializedName("data")
    val msgId: String
) : BaseDTO()
