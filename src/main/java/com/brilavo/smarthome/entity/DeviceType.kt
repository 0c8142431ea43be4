/*
 * Groups a mutable Device list under one type name; both properties can be reassigned.
 */
package com.brilavo.smarthome.entity

data class DeviceType (
    var deviceTypeName: String,     //设备型号名称
    var device: MutableList<Device>          //已添加的每一个设备
        )
