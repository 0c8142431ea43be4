/*
 * Here "data" is read as a JSON array into a list of DeviceTypeBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.DeviceTypeBean

data class DeviceTypeDTO(
    @SerializedName("data")
    val deviceTypeBean: List<DeviceTypeBean>
) : BaseDTO()
