/*
 * Wraps a response by reading its "data" field into a CancelBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.CancelBean

data class CancelDTO(
    @SerializedName("data")
    val bean: CancelBean,
) : BaseDTO()
