/*
 * Holds weather settings in which only locationType and source may be null and every other field
 * is required.
 */
package com.brilavo.smarthome.entity

data class WeatherSettingBean(
    val configVersion: Int,
    val masterId: String,
    val locationType: Int?,
    val source: Int?,
    val sensorHumidity: String,
    val sensorTemperature: String
)
