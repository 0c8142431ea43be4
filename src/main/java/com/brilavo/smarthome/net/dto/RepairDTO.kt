/*
 * Gson reads the JSON "data" array of a response into a RepairBean list.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.RepairBean

data class RepairDTO(
    @SerializedName("data")
    val repairListBean: List<RepairBean>
) : BaseDTO()
