/*
 * Maps "data" to a DeviceRootBean, typed nullable so absent or null data is allowed.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DeviceRootBean

data class DeviceDTO(
    @SerializedName("data")
    val deviceBean: DeviceRootBean?,
) : BaseDTO()
