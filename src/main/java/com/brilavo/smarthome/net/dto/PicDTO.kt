/*
 * Gson maps the JSON "data" field of a response onto a PicBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.PicBean

data class PicDTO(
    @SerializedName("data")
    val picBean: PicBean
) : BaseDTO()
