/*
 * Maps the response's "data" object into a DoorShareRecordDetailsBean held by
 * doorShareRecordDetails, extending BaseDTO.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DoorShareRecordDetailsBean

data class DoorShareRecordDetailsDTO(
    @SerializedName("data")
    val doorShareRecordDetails: DoorShareRecordDetailsBean
) : BaseDTO()
