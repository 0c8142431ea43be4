/*
 * Wraps a response whose JSON "data" field holds a WeatherSettingBean, on top of the shared
 * BaseDTO fields.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.WeatherSettingBean

data class WeatherSettingDTO(@SerializedName("data")
                        val weatherSetting: WeatherSettingBean):BaseDTO()
