/*
 * Immutable weather settings; only sensorHumidity and sensorTemperature may be null.
 */
package com.brilavo.smarthome.net.body

data class WeatherSettingBody(
    val householdId: String,
    val locationType: Int,
    val sensorHumidity: String?,
    val sensorTemperature: String?,
    val source: Int
)
