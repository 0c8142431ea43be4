/*
 * Carries current conditions as strings, so temp and humidity arrive as text, not numbers.
 */
package com.brilavo.smarthome.entity

data class WeatherNowBean(
    val temp: String,
    val text: String,
    val humidity: String,
    val icon: String,
)
