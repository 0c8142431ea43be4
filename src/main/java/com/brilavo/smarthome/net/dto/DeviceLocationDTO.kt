/*
 * Gson deserializes the "data" object of this response into deviceLocationBean, on top of BaseDTO.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DeviceLocationBean

data class DeviceLocationDTO(
    @SerializedName("data")
    val deviceLocationBean: DeviceLocationBean
) : BaseDTO()
