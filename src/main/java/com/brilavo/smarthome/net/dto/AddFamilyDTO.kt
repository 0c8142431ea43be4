/*
 * Gson maps the response's "data" JSON field onto addFamilyBean, and the class extends BaseDTO.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.AddFamilyBean

data class AddFamilyDTO(
    @SerializedName("data")
    val addFamilyBean: AddFamilyBean
) : BaseDTO()
