/*
 * Gson reads the "data" JSON array into a list of DeviceFeedbackBean entries.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DeviceFeedbackBean

data class DeviceDataDTO(
    @SerializedName("data")
    val dataBeanList: List<DeviceFeedbackBean>
) : BaseDTO()
