/*
 * Wraps a list of FloorListBean entries in one immutable value.
 */
package com.brilavo.smarthome.entity

data class DeviceLocationBean (
    val floorList: List<FloorListBean>
)
