/*
 * Gson maps the JSON "data" field of a response onto one WeatherSensorBean object.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.WeatherSensorBean

data class WeatherSensorDTO(
    @SerializedName("data")
    val weatherSensorBean: WeatherSensorBean
) : BaseDTO()
