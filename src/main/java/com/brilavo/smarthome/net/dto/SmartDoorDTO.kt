/*
 * Gson reads the JSON "data" array of a response into a SmartDoorBean list.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.SmartDoorBean

data class SmartDoorDTO(
    @SerializedName("data")
    val smartDoorList: List<SmartDoorBean>
) : BaseDTO()
