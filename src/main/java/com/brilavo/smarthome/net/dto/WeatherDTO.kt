/*
 * Gson maps the JSON "data" field of a response onto a WeatherBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.WeatherBean

data class WeatherDTO(
    @SerializedName("data")
    val weather: WeatherBean
) : BaseDTO()
