/*
 * Wraps a response whose JSON "data" field holds a YsTokenBean, on top of the shared BaseDTO
 * fields.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.YsTokenBean

data class YsTokenDTO(
        @SerializedName("data")
        val bean:YsTokenBean):BaseDTO()
