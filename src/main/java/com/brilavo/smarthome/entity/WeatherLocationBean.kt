/*
 * Holds a location's name with its adm2 and adm1 values, all non-null strings.
 */
package com.brilavo.smarthome.entity

data class WeatherLocationBean(
    val name: String,
    val adm2: String,
    val adm1: String,
)
