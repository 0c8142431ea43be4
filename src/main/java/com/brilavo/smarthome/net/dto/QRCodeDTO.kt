/*
 * Gson maps the JSON "data" field of a response onto a QRcodeBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.QRcodeBean

data class QRCodeDTO(
    @SerializedName("data")
    val qrcode: QRcodeBean
) : BaseDTO()
