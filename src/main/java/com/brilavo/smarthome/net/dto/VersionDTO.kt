/*
 * Gson maps the JSON "data" field of a response onto a VersionBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.VersionBean

data class VersionDTO(
    @SerializedName("data")
    val version: VersionBean
) : BaseDTO()
