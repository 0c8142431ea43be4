/*
 * Pairs current weather conditions with the location they describe.
 */
package com.brilavo.smarthome.entity

data class WeatherBean(
    val now: WeatherNowBean,
    val location: WeatherLocationBean,
)
