/*
 * Gson deserializes the "data" field of this response into a ChargeFamilyBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.ChargeFamilyBean

data class ChargeFamilyDTO(
    @SerializedName("data")
    val chargeFamily: ChargeFamilyBean
) : BaseDTO()
