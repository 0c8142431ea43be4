/*
 * Gson deserializes the "data" object of this BaseDTO response into a DoorCodeBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DoorCodeBean

data class DoorCodeDTO(
    @SerializedName("data")
    val doorCodeBean: DoorCodeBean
) : BaseDTO()
