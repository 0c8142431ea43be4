/*
 * Gson maps the JSON "data" field of a response onto one RepairDetailsBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.RepairDetailsBean

data class RepairDetailsDTO(
    @SerializedName("data")
    val detailsBean: RepairDetailsBean
) : BaseDTO()
