/*
 * Maps "data" to a nullable Device, so callers must handle a missing device.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.Device

data class DeviceDetailsDTO(
    @SerializedName("data")
    val deviceBean: Device?,
) : BaseDTO()
