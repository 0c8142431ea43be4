/*
 * Keeps humidity sensors and temperature sensors in two separate Device lists.
 */
package com.brilavo.smarthome.entity

data class WeatherSensorBean(
    val humiditySensorList: List<Device>,  // 湿度传感器列表
    val tempSensorList: List<Device>  // 温度传感器列表
)
