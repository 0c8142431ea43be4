/*
 * Reads "data" as one DoorShareBean object, not an array, into doorShareBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DoorShareBean

data class DoorShareRecordListDTO(
    @SerializedName("data")
    val doorShareBean: DoorShareBean
) : BaseDTO()
